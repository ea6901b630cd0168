package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.presentation.navigation.routing.Route
import io.reactivex.functions.Consumer

internal class UserLoadedConsumer(private val viewModel: SplashViewModelImpl) : Consumer<Pair<Route, ApiUser>> {

    override fun accept(routeAndUser: Pair<Route, ApiUser>?) {

        viewModel.markUserLoaded()

        // The cache trace may be null; in that case there is nothing to stop.
        viewModel.cacheWarmUpTrace?.let { trace ->
            trace.putAttribute(
                "trace_finished_at",
                "call_succeeded"
            )
            trace.stop()
        }

        viewModel.finishTrace("call_succeeded")

        // `!!` throws on a null pair, which RxJava never emits.
        viewModel.navigator.navigate(
            routeAndUser!!.first,
            routeAndUser.second,
            viewModel.destinationArgs
        )
    }
}
