/*
 * Turns a course's downloadable lessons into indexed download events by asking two checkers in
 * turn. A true downloading answer yields STARTED; otherwise a true downloaded answer yields
 * FINISHED. If neither is true the result is CANCELLED, and any error in the checks yields ERROR.
 */
package app.lesson.download2

import app.di.factory.core.DownloadEventType
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class CourseDownloadStatusImpl(
    private val checkIfLessonIsDownloadingUseCase: LessonStatusChecker,
    private val checkIfLessonIsDownloadedUseCase: CourseStatusChecker
) : CourseDownloadStatus {

    override fun observeStatus(course: Course): Observable<IndexedValue<DownloadEventType>> {
        // withIndex runs before filtering, so each index is the lesson's position in
        // course.lessons; flatMapMaybe can emit events in completion order rather than lesson
        // order.
        return Observable.fromIterable(course.lessons.withIndex())
            .filter(CompletedCourseFilter)
            .flatMapMaybe({ (index, lesson) ->
                // Started if downloading, else finished if downloaded, else cancelled
                checkIfLessonIsDownloadingUseCase.isLessonDownloaded(lesson)
                    .filter(DownloadingFilter)
                    .map(DownloadStartedMapper)
                    .switchIfEmpty(
                        checkIfLessonIsDownloadedUseCase.checkCourseStatus(lesson)
                            .filter(DownloadedFilter)
                            .map(DownloadFinishedMapper)
                    )
                    .defaultIfEmpty(DownloadEventType.DOWNLOAD_CANCELLED)
                    .onErrorReturnItem(DownloadEventType.DOWNLOAD_ERROR)
                    .map { IndexedValue(index, it) }
            }, true)
            .subscribeOn(Schedulers.io())
    }
}
