package app.alphabet.repository

import app.common.rx.extensions.asMaybe
import b.d.a.a.f_2
import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import d.a.b_2
import d.a.j_2

class CurrentLessonRepository(private val currentLessonPref: f_2<CurrentLesson>) : CurrentLessonStore {

    /**
     * One preference holds one lesson; the lambda passed to a is true only when both locale and
     * learn language match it.
     */
    override fun getCurrentLesson(locale: String, learnLanguageAlpha3: String): j_2<CurrentLesson> =
            currentLessonPref.asMaybe().a { it.locale == locale && it.learnLanguageAlpha3 == learnLanguageAlpha3 }

    override fun saveCurrentLesson(lesson: CurrentLesson) =
            b_2.c { currentLessonPref.set(lesson) }

    override fun clearCurrentLesson() =
            b_2.c { currentLessonPref.a() }
}
