package app.alphabet.repository

import app.rx.extensions.firstElement2
import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import io.reactivex.Completable
import io.reactivex.Maybe

class CurrentLessonRepository(private val currentLessonPref: Preference<CurrentLesson>) : CurrentLessonStore {

    /**
     * One preference holds one lesson; the lambda passed to filter is true only when both locale and
     * learn language match it.
     */
    override fun getCurrentLesson(locale: String, learnLanguageAlpha3: String): Maybe<CurrentLesson> =
            currentLessonPref.firstElement2().filter { it.locale == locale && it.learnLanguageAlpha3 == learnLanguageAlpha3 }

    override fun saveCurrentLesson(lesson: CurrentLesson) =
            Completable.fromAction { currentLessonPref.set(lesson) }

    override fun clearCurrentLesson() =
            Completable.fromAction { currentLessonPref.delete() }
}
