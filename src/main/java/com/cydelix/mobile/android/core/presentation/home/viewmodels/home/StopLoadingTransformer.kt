/*
 * Singleton transformer that ends the initial load. It clears isLoading, sets lessonsLoaded and
 * resets error, leaving index unchanged; the consumer factory picks it when the index is -1.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home

import app.rx.extensions.Transformer as StateTransformer
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import com.cydelix.mobile.android.core.presentation.homescreen.download.ScreenState

internal object StopLoadingTransformer : StateTransformer<ScreenState> {
    override fun transform(screenState: ScreenState): ScreenState {
        return screenState.copy(
            isLoading = false,
            lessonsLoaded = true,
            error = ErrorMapper.NONE
        )
    }
}
