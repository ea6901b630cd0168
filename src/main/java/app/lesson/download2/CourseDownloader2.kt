/*
 * Contract for downloading a course as a stream of download event types, each paired with an
 * index.
 */
package app.lesson.download2

import app.di.factory.core.DownloadEventType
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Observable

internal interface CourseDownloader2 {

    fun downloadCourse(course: Course): Observable<IndexedValue<DownloadEventType>>
}
