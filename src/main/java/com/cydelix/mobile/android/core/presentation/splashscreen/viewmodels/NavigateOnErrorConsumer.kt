/*
 * Recovers from any error by ignoring it and routing the splash screen on to the next screen.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import io.reactivex.functions.Consumer

internal class NavigateOnErrorConsumer(
    private val viewModel: SplashViewModelImpl
) : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        viewModel.routeToNextScreen()
    }
}
