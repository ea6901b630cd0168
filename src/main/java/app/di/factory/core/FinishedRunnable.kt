/*
 * Action form of the finished event: when run, it emits DOWNLOAD_FINISHED for the model review on
 * the cache's event subject, fitting callbacks that carry no value.
 */
package app.di.factory.core

import io.reactivex.functions.Action

internal class FinishedRunnable(
        private val reviewOutput: Review,
        private val eventSubject: ReviewTaskCache,
        private val model: Review,
        locale: String,
        learnLanguage: String,
        uuid: String,
        contentVersion: String) : Action {

    override fun run() {
        eventSubject.eventSubject.onNext(DownloadDataEvent(DownloadEventType.DOWNLOAD_FINISHED, model))
    }
}
