/*
 * Caches one course download task per key, built from the download arguments and the course id, so
 * repeated download calls for one course share a single task and its progress stream. A new task
 * is stored first and then watched: its termination publishes DOWNLOAD_FINISHED or DOWNLOAD_ERROR
 * and removes the map entry. Only after that watcher is attached is the task started and
 * DOWNLOAD_STARTED published.
 */
package app.di.factory.core

import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LessonTaskCache(taskFactory: DownloadTaskFactory<in Course>) :
    BaseDownloadCache<CourseTaskKey, Course>() {
    /**
     * The factory accepts any supertype of Course and is cast so that create yields a
     * DownloadTask<Course> for the map.
     */
    private val taskFactory: DownloadTaskFactory<Course> = taskFactory as DownloadTaskFactory<Course>

    override fun download(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: Course
    ): Observable<DownloadProgress> {
        val key = toKey(locale, learnLanguageAlpha3, uuid, contentVersion, model)
        // An existing task is reused as it is: it is not started again and no DOWNLOAD_STARTED
        // event is sent.
        val task = taskMap.let { cache ->
            cache[key] ?: taskFactory.create()
                .also {
                    // The entry exists before the task starts, and CacheRemoveAction later removes
                    // it by this same key.
                    cache[key] = it
                    // ignoreElements keeps only termination. Normal completion runs
                    // FinishedEventAction, an error runs ErrorEventConsumer2, and doFinally
                    // removes the entry in both cases and on disposal. When observe is a hot
                    // subject without replay, as in BaseDownloadTask, subscribing before start
                    // keeps a terminal signal from being missed.
                    it.observe()
                        .observeOn(Schedulers.computation())
                        .ignoreElements()
                        .doFinally(
                            CacheRemoveAction(
                                key,
                                this,
                                model,
                                locale,
                                learnLanguageAlpha3,
                                uuid,
                                contentVersion
                            )
                        )
                        .subscribe(
                            FinishedEventAction(
                                key,
                                this,
                                model,
                                locale,
                                learnLanguageAlpha3,
                                uuid,
                                contentVersion
                            ),
                            ErrorEventConsumer2<Any>(
                                key,
                                this,
                                model,
                                locale,
                                learnLanguageAlpha3,
                                uuid,
                                contentVersion
                            )
                        )
                    it.start(locale, learnLanguageAlpha3, uuid, contentVersion, model)
                    // Sent only for a newly created task, after start has returned.
                    eventSubject.onNext(
                        DownloadDataEvent(
                            DownloadEventType.DOWNLOAD_STARTED, model
                        )
                    )
                }
        }
        // New and reused tasks alike hand back the cached task's own progress stream.
        return task.observe()
    }

    /**
     * Only the course id is taken from the model, so two Course instances with the same id and the
     * same arguments map to one task.
     */
    override fun toKey(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: Course
    ) = CourseTaskKey(locale, learnLanguageAlpha3, uuid, contentVersion, model.id)
}
