/*
 * Adapter that hands every Disposable it is invoked with to the wrapped ObservableConsumer.
 */
package app.factory

import app.rx.extensions.ObservableConsumer
import io.reactivex.disposables.Disposable

internal class AnswerDisposableRef(
    private val receiver: ObservableConsumer
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) = receiver.accept(disposable)
}
