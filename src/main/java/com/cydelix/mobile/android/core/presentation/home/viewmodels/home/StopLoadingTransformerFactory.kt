/*
 * Lazy initializer that returns the StopLoadingTransformer singleton, so the property and every
 * call share one object.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home

import app.rx.extensions.Transformer as StateTransformer
import com.cydelix.mobile.android.core.presentation.homescreen.download.ScreenState

internal object StopLoadingTransformerFactory : () -> StateTransformer<ScreenState> {
    override fun invoke(): StateTransformer<ScreenState> = StopLoadingTransformer
}
