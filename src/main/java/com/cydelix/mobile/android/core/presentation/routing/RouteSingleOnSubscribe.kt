/*
 * Starts routing for each Single subscription: the route or error reaches the emitter through a
 * RouteCallback, and the handle that router.route returns becomes the emitter's cancellable.
 */
package com.cydelix.mobile.android.core.presentation.routing

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Cancellable

internal class RouteSingleOnSubscribe<Path, Route : Any>(
    private val router: Router<Path, *, Route>,
    private val path: Path
) : SingleOnSubscribe<Route> {

    override fun subscribe(emitter: SingleEmitter<Route>) {
        val callback = RouteCallback<Route>(emitter, emitter)
        // If routing completes synchronously, the emitter is already finished when setCancellable
        // runs, so RxJava calls the abort action at once.
        val abortAction = AbortAction(router.route(path, callback))
        // Disposing the single aborts the pending routing.
        emitter.setCancellable(Cancellable(abortAction))
    }

}
