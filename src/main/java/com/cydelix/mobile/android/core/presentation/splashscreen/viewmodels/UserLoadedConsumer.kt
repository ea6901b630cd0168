/*
 * Handles a successful user load in the splash flow. It marks the user as loaded, stops the cache
 * warm-up trace as succeeded if one exists, calls finishTrace with call_succeeded, and then
 * navigates.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute
import io.reactivex.functions.Consumer

internal class UserLoadedConsumer(private val viewModel: SplashViewModelImpl) : Consumer<Pair<CydelixRoute, ApiUser>> {

    override fun accept(routeAndUser: Pair<CydelixRoute, ApiUser>?) {

        viewModel.markUserLoaded()

        viewModel.cacheWarmUpTrace?.let { trace ->
            trace.putAttribute(
                "trace_finished_at",
                "call_succeeded"
            )
            trace.stop()
        }

        viewModel.finishTrace("call_succeeded")

        // The pair holds the route first and the user second. A null pair throws at !! before any
        // navigation happens.
        viewModel.navigator.route(
            routeAndUser!!.first,
            routeAndUser.second,
            viewModel.destinationArgs
        )
    }
}
