/*
 * Singleton transformer that marks the screen as syncing. It sets isSyncing, resets error, and
 * clears hasScrollPosition until a later withScrollPosition sets it again.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home

import app.rx.extensions.Transformer as StateTransformer
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import com.cydelix.mobile.android.core.presentation.homescreen.download.ScreenState

internal object StartSyncingTransformer : StateTransformer<ScreenState> {
    override fun transform(screenState: ScreenState): ScreenState {
        return screenState.copy(
            isSyncing = true,
            hasScrollPosition = false,
            error = ErrorMapper.NONE
        )
    }
}
