/*
 * Declares saving, clearing and reading the current lesson; the read is a Maybe, so it can
 * complete empty.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import io.reactivex.Completable
import io.reactivex.Maybe

interface CurrentLessonStore {
    fun clearCurrentLesson(): Completable
    fun saveCurrentLesson(lesson: CurrentLesson): Completable
    fun getCurrentLesson(locale: String, learnLanguageAlpha3: String): Maybe<CurrentLesson>
}
