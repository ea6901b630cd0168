/*
 * Turns a subclass's MaybeSource into RouteSubscriber callbacks. An emitted value goes to
 * OnNextFunction and an error goes to OnErrorFunction. An empty completion calls onResolved with
 * the original env.
 */
package com.cydelix.mobile.android.core.presentation.routing

import io.reactivex.Maybe
import io.reactivex.MaybeSource

abstract class AbstractResolver<Env> : RouteSubscriber<Env> {

    protected abstract fun maybe(env: Env): MaybeSource<Env>

    override fun subscribe(env: Env, callback: Environment.Callback<in Env>): DisposableAsync {
        // Maybe.wrap adapts the source. The completion action runs only when the Maybe completes
        // without emitting.
        val d = Maybe.wrap(maybe(env))
            .subscribe(
                OnNextFunction(callback),
                OnErrorFunction(callback),
                ResolveCallbackAction(callback, env)
            )

        return DisposableAsync(d)
    }

}
