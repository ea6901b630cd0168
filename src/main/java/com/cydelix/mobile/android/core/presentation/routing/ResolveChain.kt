/*
 * Runs one routing attempt, starting from the environment's initial Env and asking each resolver
 * in turn for a new Env until the routing accepts one or no resolvers are left. The chain is
 * itself the atomic holder of the current abort handle, and swapping in Ended marks completion, so
 * the callback fires at most once.
 */
package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.presentation.routing.Environment.Ended
import java.util.concurrent.atomic.AtomicReference

internal class ResolveChain<Path, Env : Any, Route : Any>(
    private val environment: Environment<Env>,
    private val routing: Routing<in Path, in Env, Route>,
    private val path: Path,
    private val callback: Router.Callback<in Route>,
    initial: RouteAbortHandle
): AtomicReference<RouteAbortHandle>(initial), RouteAbortHandle {
    /**
     * This is declared above init because proceed runs inside the constructor and reads it.
     */
    private val resolverIterator = environment.resolvers.iterator()
    init {
        proceed(environment.initial)
    }

    override fun abort() {
        // Ended is stored before the old handle is aborted, so the pending resolver is cancelled
        // and any result that comes later is dropped.
        getAndSet(Ended).abort()
    }

    internal fun proceed(env: Env) {
        try {
            // When no resolvers are left, the last Env is resolved even though the routing does
            // not accept it.
            if (routing.accepts(env) || !resolverIterator.hasNext()) finish(routing.resolve(path, env))
            else {
                // a handle stored after the chain has already ended is aborted right away
                if (getAndSet(resolverIterator.next().subscribe(env, ResolverObserver(this))) == Ended) abort()
            }
        } catch (err: Throwable) {
            fail(err)
        }
    }

    private fun finish(route: Route) {
        if (getAndSet(Ended) != Ended) callback.onSuccess(route)
    }

    internal fun fail(err: Throwable) {
        if (getAndSet(Ended) != Ended) callback.onError(err)
    }
}
