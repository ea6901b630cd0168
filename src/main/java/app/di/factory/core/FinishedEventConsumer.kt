/*
 * Publishes a DOWNLOAD_FINISHED event for the model review on the cache's event subject; it fires
 * for every progress value passed in, whatever its numbers.
 */
package app.di.factory.core

import io.reactivex.functions.Consumer

internal class FinishedEventConsumer(
        private val reviewOutput: Review,
        private val eventSubject: ReviewTaskCache,
        private val model: Review,
        locale: String,
        learnLanguage: String,
        uuid: String,
        contentVersion: String) : Consumer<DownloadProgress> {
    override fun accept(p: DownloadProgress) {
        eventSubject.eventSubject.onNext(DownloadDataEvent(DownloadEventType.DOWNLOAD_FINISHED, model))
    }

}
