/*
 * On any error, emits a DOWNLOAD_ERROR event for the model review on the cache's event subject;
 * the throwable itself is not forwarded, so listeners learn only which review failed.
 */
package app.di.factory.core

import io.reactivex.functions.Consumer

internal class ErrorEventConsumer(
        private val reviewOutput: Review,
        private val eventSubject: ReviewTaskCache,
        private val model: Review,
        locale: String,
        learnLanguage: String,
        uuid: String,
        contentVersion: String) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        eventSubject.eventSubject.onNext(DownloadDataEvent(DownloadEventType.DOWNLOAD_ERROR, model))
    }

}
