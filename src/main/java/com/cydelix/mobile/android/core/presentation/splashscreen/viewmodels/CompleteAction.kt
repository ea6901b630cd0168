/*
 * Wraps the view model's completeCommand so that running this Action signals completion.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import io.reactivex.functions.Action

internal class CompleteAction(private val viewModel: SplashViewModelImpl) : Action {

    override fun run() {
        viewModel.completeCommand.onComplete()
    }
}
