/*
 * On a login failure, stops the cache warm-up trace as errored if one exists, then hands the error
 * to the view model.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import io.reactivex.functions.Consumer

internal class LoginErrorConsumer(private val viewModel: SplashViewModelImpl) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {

        viewModel.cacheWarmUpTrace?.let { trace ->
            trace.putAttribute(
                "trace_finished_at",
                "call_errored"
            )
            trace.stop()
        }

        // If the throwable is null, the !! throws a NullPointerException here and handleError is
        // never reached.
        viewModel.handleError(throwable!!)
    }
}
