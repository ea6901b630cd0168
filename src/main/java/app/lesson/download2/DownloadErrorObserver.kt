/*
 * Observer wrapper that forwards every event unchanged but remembers whether any DOWNLOAD_ERROR
 * passed, and then replaces normal completion with an IllegalStateException.
 */
package app.lesson.download2

import app.di.factory.core.DownloadEventType
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DownloadErrorObserver(private val downstream: Observer<in IndexedValue<DownloadEventType>>) :
    Observer<IndexedValue<DownloadEventType>> {

    /**
     * Set once and never reset, so one error among many successful events still fails the stream
     * at the end.
     */
    private var downloadFailed = false
    override fun onComplete() {
        if (downloadFailed) downstream.onError(IllegalStateException("Download failed"))
        else  downstream.onComplete()

    }

    override fun onSubscribe(d: Disposable) {
        downstream.onSubscribe(d)
    }

    override fun onNext(value: IndexedValue<DownloadEventType>) {
        if (value.value == DownloadEventType.DOWNLOAD_ERROR) downloadFailed = true

        downstream.onNext(value)
    }

    override fun onError(e: Throwable) {
        downstream.onError(e)
    }
}
