package com.cydelix.mobile.android.core.presentation.routing

/**
 * Environment describes the environment for building an object of the Route type from a Path
 * and Env instance. To this end, it contains an array of [Resolver] entries for its Env type -
 * when routed, the Environment checks whether the current Env is accepted by the input Routing
 * and if not, applies the next resolver. The Env produced by each resolver is checked again; once
 * it is accepted or no resolvers are left, it is passed to [Routing.resolve] together with the
 * input path to resolve a route.
 *
 * The callback is called once, either on success or on failure, never more than once.
 */
class Environment<Env : Any>(initial: Env, vararg resolver: RouteSubscriber<Env>) {
    internal val initial = initial
    internal val resolvers = resolver

    /**
     * Starting the chain runs the first step at once; the returned Async aborts whichever resolver
     * is pending.
     */
    internal fun <Path, Route : Any> route(
        path: Path,
        routing: Routing<in Path, in Env, Route>,
        callback: Router.Callback<in Route>
    ): RouteAbortHandle =
        ResolveChain(
            environment = this,
            routing = routing,
            path = path,
            callback = callback,
            initial = EmptyAsync
        )

    /**
     * Marks a chain as finished, failed or aborted, so the callback is never called a second time.
     */
    internal object Ended: RouteAbortHandle {
        override fun abort() {}
    }

    interface Callback<Env> {
        fun onResolved(env: Env)
        fun onError(error: Throwable)
    }
}
