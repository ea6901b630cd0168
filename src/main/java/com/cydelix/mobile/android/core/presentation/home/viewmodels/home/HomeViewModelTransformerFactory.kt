/*
 * Produces ScreenState transformers, each mapping one state to a copy with a few fields changed.
 * Every transformer except stop-syncing also resets error to ErrorMapper.NONE. Parameterised
 * transformers are built anew on each call. The fixed ones are singletons handed out through lazy
 * delegates.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home

import app.rx.extensions.Transformer as StateTransformer
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import com.cydelix.mobile.android.core.presentation.homescreen.download.ScreenState

class HomeViewModelTransformerFactory {

    fun withSyncing(isSyncing: Boolean): StateTransformer<ScreenState> {
        return StateTransformer { state ->
            state.copy(
                showSyncingIndicator = isSyncing,
                error = ErrorMapper.NONE
            )
        }
    }

    fun withIndex(index: Int): StateTransformer<ScreenState> {
        return StateTransformer { state ->
            state.copy(
                index = index,
                isLoading = false,
                lessonsLoaded = true,
                error = ErrorMapper.NONE
            )
        }
    }

    /**
     * hasScrollPosition is true only for positive values: 5 gives true, while 0 or a negative
     * value gives false. scrollPosition keeps the raw value either way.
     */
    fun withScrollPosition(scrollPosition: Int): StateTransformer<ScreenState> {
        return StateTransformer { state ->
            state.copy(
                isSyncing = false,
                hasScrollPosition = scrollPosition > 0,
                scrollPosition = scrollPosition,
                error = ErrorMapper.NONE
            )
        }
    }

    // Created lazily on first access; each returns a shared transformer instance.

    private val startSyncingTransformer by lazy(StartSyncingTransformerFactory)

    val stopSyncingTransformer by lazy(StopSyncingTransformerFactory)

    val stopLoadingTransformer by lazy(StopLoadingTransformerFactory)

}
