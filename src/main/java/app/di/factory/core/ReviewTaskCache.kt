/*
 * Caches one review download task per Review, using the Review itself as the key once it is
 * checked against the locale, language and uuid arguments. For a new key it stores the task,
 * subscribes a watcher that waits for the first progress item ProgressEqualFilter accepts, then
 * starts the task and publishes DOWNLOAD_STARTED. The watcher's callbacks receive the key, this
 * cache and the download arguments.
 */
package app.di.factory.core

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ReviewTaskCache(taskFactory: DownloadTaskFactory<in Review>) :
    BaseDownloadCache<Review, Review>() {
    /**
     * The cast lets create yield a DownloadTask<Review> for the map.
     */
    private val taskFactory = taskFactory as DownloadTaskFactory<Review>

    override fun download(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: Review
    ): Observable<DownloadProgress> {
        val key = toKey(locale, learnLanguageAlpha3, uuid, contentVersion, model)
        // A cached task is returned without being restarted or announced again.
        val task = taskMap.let { cache ->
            cache[key] ?: taskFactory.create()
                .also {
                    cache[key] = it
                    // filter followed by firstElement gives a Maybe. It succeeds with the first
                    // accepted item, completes empty if progress completes without one, or fails
                    // on error. doOnEvent runs CacheRemovingBiConsumer for each of these three
                    // outcomes, before the matching subscribe callback. firstElement disposes its
                    // upstream once it has the first match.
                    it.observe()
                        .observeOn(Schedulers.computation())
                        .filter(ProgressEqualFilter)
                        .firstElement()
                        .doOnEvent(
                            CacheRemovingBiConsumer(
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
                            FinishedEventConsumer(
                                key,
                                this,
                                model,
                                locale,
                                learnLanguageAlpha3,
                                uuid,
                                contentVersion
                            ),
                            ErrorEventConsumer(
                                key,
                                this,
                                model,
                                locale,
                                learnLanguageAlpha3,
                                uuid,
                                contentVersion
                            ),
                            FinishedRunnable(
                                key,
                                this,
                                model,
                                locale,
                                learnLanguageAlpha3,
                                uuid,
                                contentVersion
                            )
                        )
                    // Started only after the watcher has subscribed, so the watcher sees the
                    // task's progress from the first emission.
                    it.start(locale, learnLanguageAlpha3, uuid, contentVersion, model)
                    // Sent only for a newly created task.
                    eventSubject.onNext(
                        DownloadDataEvent(
                            DownloadEventType.DOWNLOAD_STARTED, model
                        )
                    )
                }
        }
        // First and repeat callers get the same task's progress stream.
        return task.observe()
    }

    /**
     * Returns the Review only when its fields equal the arguments, and otherwise throws
     * IllegalArgumentException, which also applies to contains, cancel and getDownload.
     * contentVersion is ignored, so a download with "v1" and a later one with "v2", with the other
     * arguments the same, share one task.
     */
    override fun toKey(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: Review
    ) = model.takeIf { it.matches(locale, learnLanguageAlpha3, uuid) }
        ?: throw IllegalArgumentException()
}
