package com.cydelix.mobile.android.core.presentation.routing

import io.reactivex.functions.Consumer

/**
 * Error consumer: reports the failure to the callback.
 */
internal class OnErrorFunction<T>(
    private val callback: Environment.Callback<in T>
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        callback.onError(error)
    }
}
