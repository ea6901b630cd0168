/*
 * Bridges a router callback to RxJava emitters: a route goes to the success emitter and an error
 * to the error emitter. RouteSingleOnSubscribe passes the same emitter for both.
 */
package com.cydelix.mobile.android.core.presentation.routing

import io.reactivex.SingleEmitter

class RouteCallback<Route : Any>(
    private val successEmitter: SingleEmitter<Route>,
    private val errorEmitter: SingleEmitter<Route>
) : Router.Callback<Route> {
    override fun onSuccess(route: Route) {
        successEmitter.onSuccess(route)
    }

    override fun onError(error: Throwable) {
        errorEmitter.onError(error)
    }
}
