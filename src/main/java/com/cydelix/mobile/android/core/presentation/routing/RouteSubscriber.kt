package com.cydelix.mobile.android.core.presentation.routing

fun interface RouteSubscriber<Env> {
    /**
     * Results arrive through the callback; the returned handle cancels the subscription.
     */
    fun subscribeTo(env: Env, callback: ResolverCallback<in Env>): RouteAbortHandle
}
