/*
 * An Action that publishes a DOWNLOAD_FINISHED event for its course on the cache's event subject.
 * LessonTaskCache passes it as the completion handler, so it runs when progress completes normally
 * and not when it fails.
 */
package app.di.factory.core

import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.functions.Action

internal class FinishedEventAction(
    private val key: CourseTaskKey, private val cache: LessonTaskCache,
    private val model: Course, private val locale: String,
    private val learnLanguage: String, private val uuid: String,
    private val contentVersion: String
) : Action {
    override fun run() {
        cache.eventSubject.onNext(
            DownloadDataEvent(
                DownloadEventType.DOWNLOAD_FINISHED, model
            )
        )
    }
}
