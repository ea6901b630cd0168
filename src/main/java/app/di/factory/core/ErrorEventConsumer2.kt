/*
 * A Consumer that publishes a DOWNLOAD_ERROR event for its course on the cache's event subject.
 * LessonTaskCache passes it as the error handler of a task's progress watcher.
 */
package app.di.factory.core

import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.functions.Consumer

internal class ErrorEventConsumer2<T>(
    private val key: CourseTaskKey, private val cache: LessonTaskCache,
    private val model: Course, private val locale: String,
    private val learnLanguage: String, private val uuid: String,
    private val contentVersion: String
) : Consumer<Throwable> {
    /**
     * The throwable is dropped, so listeners learn only which model failed.
     */
    override fun accept(t: Throwable?) {
        cache.eventSubject.onNext(
            DownloadDataEvent(
                DownloadEventType.DOWNLOAD_ERROR,
                model
            )
        )
    }
}
