/*
 * Builds RxJava Function mappers that turn values emitted by other streams into ScreenState
 * transformers, each delegating to the shared HomeViewModelTransformerFactory. Each mapper is
 * created on first access and then reused.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home

import app.rx.extensions.Transformer as StateTransformer
import com.cydelix.mobile.android.core.data.entities.ApiStatistics
import com.cydelix.mobile.android.core.domain.entities.LessonItem
import com.cydelix.mobile.android.core.presentation.homescreen.download.ScreenState
import io.reactivex.functions.Function

class HomeViewConsumerFactory(
    private val homeViewModelTransformerFactory: HomeViewModelTransformerFactory
) {

    val transformWithScrollPosition by lazy {
        // Only the index is used and the lesson list is ignored: -1 gives the stop-loading
        // transformer, which ends loading without setting an index, while any other value, for
        // example 3, gives withIndex(3).
        Function<Pair<List<LessonItem>, Int>, StateTransformer<ScreenState>> { (_, index) ->
            if (index == -1) {
                homeViewModelTransformerFactory.stopLoadingTransformer
            } else {
                homeViewModelTransformerFactory.withIndex(index)
            }
        }
    }

    private val transformForPremium by lazy {
        Function<Boolean, StateTransformer<ScreenState>> { contentAvailable ->
            homeViewModelTransformerFactory.withSyncing(contentAvailable)
        }
    }

    private val transformFromStatistics by lazy {
        // The first destructured component of ApiStatistics becomes the scroll position.
        Function<ApiStatistics, StateTransformer<ScreenState>> { (count) ->
            homeViewModelTransformerFactory.withScrollPosition(count)
        }
    }

    private val transformSyncError by lazy {
        Function<Throwable, StateTransformer<ScreenState>> {
            homeViewModelTransformerFactory.stopSyncingTransformer
        }
    }

}
