package com.cydelix.mobile.android.core.presentation.errors

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

/**
 * Null pointer and illegal argument errors go to the current thread's uncaught exception handler.
 * Every other unwrapped type is passed to timber.log.Timber.e.
 */
internal object RxErrorHandler : Consumer<Throwable> {
    override fun accept(errorThrowable: Throwable) {
        when (errorThrowable) {
            // Unwrap so that the exceptions are handled
            is UndeliverableException -> accept(errorThrowable.cause!!)
            is NullPointerException, is IllegalArgumentException -> {
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler.uncaughtException(thread, errorThrowable)
            }
            else -> timber.log.Timber.e(errorThrowable, "Undeliverable exception received, not sure what to do")
        }
    }
}
