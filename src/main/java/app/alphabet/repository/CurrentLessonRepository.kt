package app.alphabet.repository

import app.common.rx.extensions.asMaybe
import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import io.reactivex.Completable
import io.reactivex.Maybe

class CurrentLessonRepository(private val currentLessonPref: Preference<CurrentLesson>) : CurrentLessonStore {

    /**
     * One preference holds one lesson; the lambda passed to a is true only when both locale and
     * learn language match it.
     */
    override fun getCurrentLesson(locale: String, learnLanguageAlpha3: String): Maybe<CurrentLesson> =
            currentLessonPref.asMaybe().a { it.locale == locale && it.learnLanguageAlpha3 == learnLanguageAlpha3 }

    override fun saveCurrentLesson(lesson: CurrentLesson) =
            Completable.c { currentLessonPref.set(lesson) }

    override fun clearCurrentLesson() =
            Completable.c { currentLessonPref.a() }
}
