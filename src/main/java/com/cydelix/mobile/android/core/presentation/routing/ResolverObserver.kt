package com.cydelix.mobile.android.core.presentation.routing

import java.util.concurrent.atomic.AtomicReference

/**
 * There is one observer per resolver step; the reference starts null, so repeated callbacks from a
 * resolver are ignored.
 */
internal class ResolverObserver<Path, Env : Any, Route : Any>(private val owner: ResolveChain<Path, Env, Route>)
    : AtomicReference<Any?>(), Environment.Callback<Env> {
    override fun onResolved(env: Env) {
        // only the first result, resolved env or error, is forwarded
        if (compareAndSet(null, env)) owner.proceed(env)
    }

    override fun onError(error: Throwable) {
        // only the first result, resolved env or error, is forwarded
        if (compareAndSet(null, error)) owner.fail(error)
    }
}
