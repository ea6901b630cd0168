/*
 * Contract for observing a course's download events, each paired with an index.
 */
package app.lesson.download2

import app.di.factory.core.DownloadEventType
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Observable

interface CourseDownloadStatus {
    fun observeStatus(course: Course): Observable<IndexedValue<DownloadEventType>>
}
