/*
 * Subscribes a callback for an environment value and returns a handle that aborts that
 * subscription.
 */
package com.cydelix.mobile.android.core.presentation.routing

fun interface RouteSubscriber<Env> {
    fun subscribe(env: Env, callback: Environment.Callback<in Env>): RouteAbortHandle
}
