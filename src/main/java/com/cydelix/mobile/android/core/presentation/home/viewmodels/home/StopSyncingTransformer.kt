/*
 * Singleton transformer that clears only isSyncing. Unlike the others, it leaves error untouched,
 * so an existing error stays.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home

import app.rx.extensions.Transformer as StateTransformer
import com.cydelix.mobile.android.core.presentation.homescreen.download.ScreenState

internal object StopSyncingTransformer : StateTransformer<ScreenState> {
    override fun transform(screenState: ScreenState): ScreenState {
        return screenState.copy(isSyncing = false)
    }
}
