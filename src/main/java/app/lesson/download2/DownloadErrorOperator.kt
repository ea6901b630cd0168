/*
 * Operator for lift that wraps each downstream observer in a new DownloadErrorObserver, so every
 * subscription keeps its own error flag.
 */
package app.lesson.download2

import app.di.factory.core.DownloadEventType
import io.reactivex.ObservableOperator
import io.reactivex.Observer

object DownloadErrorOperator : ObservableOperator<IndexedValue<DownloadEventType>, IndexedValue<DownloadEventType>> {
    override fun apply(observer: Observer<in IndexedValue<DownloadEventType>>): Observer<in IndexedValue<DownloadEventType>> {
        return DownloadErrorObserver(observer)
    }

}
