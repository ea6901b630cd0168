package com.cydelix.mobile.android.core.presentation.routing

import io.reactivex.functions.Consumer

/**
 * Success consumer: reports each resolved value to the callback.
 */
internal class OnNextFunction<T>(
    private val callback: Environment.Callback<in T>
) : Consumer<T> {

    override fun accept(value: T) {
        callback.onResolved(value)
    }
}
