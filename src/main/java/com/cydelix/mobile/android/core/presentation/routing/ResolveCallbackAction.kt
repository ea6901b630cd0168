/*
 * Completion action that reports the value it was built with to the callback's onResolved.
 */
package com.cydelix.mobile.android.core.presentation.routing

import io.reactivex.functions.Action

internal class ResolveCallbackAction<T>(
    private val callback: Environment.Callback<in T>,
    private val value: T
) : Action {

    override fun run() {
        callback.onResolved(value)
    }
}
