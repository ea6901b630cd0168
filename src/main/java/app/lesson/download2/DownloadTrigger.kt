/*
 * Contract for starting a download for a course id and lesson id.
 */
package app.lesson.download2

import io.reactivex.Completable

interface DownloadTrigger {

    fun startDownload(courseId: String, lessonId: String): Completable

}
