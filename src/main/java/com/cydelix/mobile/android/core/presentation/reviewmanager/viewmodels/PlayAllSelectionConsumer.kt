/*
 * Routes list taps during play-all to the service by skipping to the tapped item's first
 * component. Nothing happens while no service is bound, and a null first component throws.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import com.cydelix.mobile.android.core.presentation.lessonsupport.ItemListener
import com.cydelix.mobile.android.core.presentation.reviewmanager.models.ReviewManagerListItemModel as ReviewManagerHeaderItem

internal class PlayAllSelectionConsumer(private val viewModel: ReviewManagerViewModelImpl) : ItemListener<ReviewManagerHeaderItem> {

    override fun onItemSelected(item: ReviewManagerHeaderItem, position: Int) {

        val (index) = item
        viewModel.playAllService?.skipTo(index!!)
    }
}
