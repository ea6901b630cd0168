/*
 * Streams lesson download events for one course until the course manager emits a non-start event
 * for it, tags each with the lesson's index and drops lessons outside the course.
 */
package app.lesson.download2

import app.di.factory.core.DownloadEventType
import app.di.factory.core.DownloadManager
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Observable

internal class DefaultCourseDownloader(
    private val courseDownloadManager: DownloadManager<Course>,
    private val lessonDownloadManager: DownloadManager<Lesson2>
) : CourseDownloader2 {
    /**
     * Upstream errors first become plain completion; DownloadErrorOperator then turns completion
     * into an error if any DOWNLOAD_ERROR event passed.
     */
    override fun downloadCourse(course: Course) =
        lessonDownloadManager.observeEvents().takeUntil(
            courseDownloadManager.observeEvents().filter(
                CourseMatchPredicate(course)
            )
        ).map(
            CourseLessonIndexMapper(
                course
            )
        ).filter(
            IndexNotNegativePredicate
        ).onErrorResumeNext(Observable.empty()).delayDownloadError()

    private fun Observable<IndexedValue<DownloadEventType>>.delayDownloadError() = lift(DownloadErrorOperator)

}
