/*
 * Wraps the view model's routeToNextScreen as an Rx Action that takes no arguments.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import io.reactivex.functions.Action

internal class RouteToNextScreenAction(
    private val viewModel: SplashViewModelImpl
) : Action {
    override fun run() {
        viewModel.routeToNextScreen()
    }
}
