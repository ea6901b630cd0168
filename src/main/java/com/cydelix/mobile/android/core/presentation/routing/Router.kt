/*
 * Picks the first routing that matches the path and passes it to the environment, which resolves
 * the route asynchronously. If no routing matches, the default route is returned synchronously.
 */
package com.cydelix.mobile.android.core.presentation.routing

@Suppress("KDocMissingDocumentation")
class Router<Path, Env : Any, Route : Any>(
    default: Route,
    env: Environment<Env>,
    vararg routing: Routing<in Path, in Env, Route>
) {
    private val defaultRoute = default
    private val routings = routing
    private val environment = env

    var onError: (Throwable) -> Unit = {}

    fun route(path: Path, callback: Callback<in Route>): RouteAbortHandle {
        val selectedRouting = routings.find { it.matches(path) }
        return when (selectedRouting) {
            null -> {
                // The callback runs before route returns, so the caller gets a handle with nothing
                // left to abort.
                callback.onSuccess(defaultRoute)
                EmptyAsync
            }
            else -> environment.route(path, selectedRouting, callback)
        }
    }

    interface Callback<Route> {
        fun onSuccess(route: Route)
        fun onError(error: Throwable)
    }
}
