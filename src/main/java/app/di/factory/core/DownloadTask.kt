/*
 * The contract for one download: start launches it and returns the task, observe streams its
 * progress, and cancel stops it.
 */
package app.di.factory.core

import io.reactivex.Observable

interface DownloadTask<T> {
    fun start(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: T
    ): DownloadTask<T>

    fun observe(): Observable<DownloadProgress>

    fun cancel()
}
