package app.di.factory.core

import io.reactivex.Observable

/**
 * Every method takes the same five arguments, which implementations turn into a cache key. Calls
 * mapping to the same key address one shared download task.
 */
interface DownloadManager<T> {
    /**
     * @return an Observable that emits events from all processed downloads
     */
    fun observeEvents(): Observable<DownloadDataEvent<T>>

    /**
     * @return an Observable that emits DownloadProgress from a start of a download
     *  to its completion.
     */
    fun download(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: T
    ): Observable<DownloadProgress>

    /**
     * @return an Boolean whether this model has task in the cache
     */
    fun contains(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: T
    ): Boolean

    /**
     * Cancels operation and removes it from internal cache
     */
    fun cancel(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: T
    )

    /**
     * @return the DownloadProgress Observable of the cached task for a passed model,
     *  or null if there is no such task
     */
    fun getDownload(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: T
    ): Observable<DownloadProgress>?
}
