/*
 * Contract for downloading a lesson of a course with the user's alphabet, reporting only
 * completion or error.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.UserAlphabet
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Completable

interface LessonDownloadUseCase {
    fun downloadLesson(courseUuid: String, alphabet: UserAlphabet, lesson: Lesson2): Completable
}
