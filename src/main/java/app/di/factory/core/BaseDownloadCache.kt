/*
 * Keeps a map of running download tasks, each keyed by a value that a subclass builds from the
 * download arguments, plus one event stream shared by every task. Lookups, containment checks and
 * cancellation all pass through toKey, so calls with the same arguments reach the same task.
 * Subclasses add entries in download and publish their own events into eventSubject.
 */
package app.di.factory.core

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

abstract class BaseDownloadCache<K, T> :
    DownloadManager<T> {

    /**
     * A hot subject with no replay, so subscribers see only events emitted after they subscribe.
     */
    internal val eventSubject: Subject<DownloadDataEvent<T>> = PublishSubject.create()

    internal val taskMap: MutableMap<K, DownloadTask<T>> = mutableMapOf()

    /**
     * Events are delivered on the computation scheduler, so observers may run on a different
     * thread from the code that emitted them.
     */
    override fun observeEvents(): Observable<DownloadDataEvent<T>> =
        eventSubject.observeOn(Schedulers.computation())

    /**
     * Returns null when no task is cached for the key; otherwise it returns the cached task's own
     * progress stream and starts no new download.
     */
    override fun getDownload(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: T
    ) = taskMap[toKey(
        locale,
        learnLanguageAlpha3,
        uuid,
        contentVersion,
        model
    )]?.observe()

    override fun contains(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: T
    ) = taskMap.containsKey(toKey(locale, learnLanguageAlpha3, uuid, contentVersion, model))

    override fun cancel(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: T
    ) {
        // Only a task that was present is cancelled and announced, so cancelling an unknown key
        // does nothing and emits no event.
        taskMap.remove(toKey(locale, learnLanguageAlpha3, uuid, contentVersion, model))
            ?.let {
                it.cancel()
                eventSubject.onNext(DownloadDataEvent(DownloadEventType.DOWNLOAD_CANCELLED, model))
            }
    }

    protected abstract fun toKey(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: T
    ): K
}
