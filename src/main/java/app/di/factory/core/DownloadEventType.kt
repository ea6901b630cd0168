/*
 * Lists the lifecycle events that the download caches publish.
 */
package app.di.factory.core

enum class DownloadEventType {
    DOWNLOAD_STARTED, DOWNLOAD_FINISHED, DOWNLOAD_CANCELLED, DOWNLOAD_ERROR;
}
