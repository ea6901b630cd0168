/*
 * Builds fresh download tasks; the caches call create once for each new key.
 */
package app.di.factory.core

interface DownloadTaskFactory<T> {
    fun create(): DownloadTask<T>
}
