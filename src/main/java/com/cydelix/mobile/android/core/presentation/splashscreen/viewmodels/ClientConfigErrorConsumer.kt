/*
 * Treats a failed client config fetch as non-fatal: the error is logged and the splash flow still
 * proceeds into the app.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ClientConfigErrorConsumer(
    private val viewModel: SplashViewModelImpl
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        Timber.e(throwable, "Failed to get client config")
        viewModel.proceedToApp()
    }
}
