/*
 * Contract for downloading one lesson as a stream of download progress updates.
 */
package app.lesson.download2

import app.di.factory.core.DownloadProgress
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Observable

interface LessonDownloader2 {

    fun downloadLesson(lesson: Lesson2): Observable<DownloadProgress>
}
