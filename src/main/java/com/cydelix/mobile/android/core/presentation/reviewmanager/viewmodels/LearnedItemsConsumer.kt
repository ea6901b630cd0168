/*
 * Handles a loaded list of learned items. The items are mapped to adapter items and replace the
 * player's data. The list size becomes totalNumberOfReviewItems in statisticsState, which is left
 * untouched while it holds null.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem
import io.reactivex.functions.Consumer

internal class LearnedItemsConsumer(private val viewModel: ReviewManagerViewModelImpl) : Consumer<List<ApiLearnedItem>> {

    override fun accept(learnedItems: List<ApiLearnedItem>) {

        viewModel.player.setData(viewModel.mapToAdapterItems(learnedItems))
        viewModel.statisticsState.get()?.let {
            viewModel.statisticsState.set(it.copy(totalNumberOfReviewItems = learnedItems.size))
        }
    }
}
