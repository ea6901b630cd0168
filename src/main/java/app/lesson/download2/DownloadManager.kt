/*
 * Contract for downloading a lesson, either from a CurrentLesson or by course, unit and lesson
 * numbers plus a locale.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import io.reactivex.Completable

interface DownloadManager {
    fun downloadLesson(currentLesson: CurrentLesson): Completable

    fun downloadLessonById(
        courseId: String,
        unitNumber: String,
        lessonNumber: String,
        locale: String,
    ): Completable
}
