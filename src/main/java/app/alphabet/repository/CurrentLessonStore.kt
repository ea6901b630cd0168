package app.alphabet.repository

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import d.a.b_2
import d.a.j_2

/**
 * Holds the current lesson; lookups are scoped by locale and learn language.
 */
interface CurrentLessonStore {
    fun clearCurrentLesson(): b_2
    fun saveCurrentLesson(lesson: CurrentLesson): b_2
    fun getCurrentLesson(locale: String, learnLanguageAlpha3: String): j_2<CurrentLesson>
}
