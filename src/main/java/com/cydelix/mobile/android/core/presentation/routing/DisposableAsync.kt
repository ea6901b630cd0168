package com.cydelix.mobile.android.core.presentation.routing

import io.reactivex.disposables.Disposable

/**
 * A [Async] type that takes a possibly asynchronous operation as disposable instance as
 * argument and calls [Disposable.dispose] when [abort] is called.
 */
class DisposableAsync(private val disposable: Disposable) : RouteAbortHandle {
    /**
     * Aborting only disposes the wrapped operation.
     */
    override fun abort() {
        disposable.dispose()
    }
}
