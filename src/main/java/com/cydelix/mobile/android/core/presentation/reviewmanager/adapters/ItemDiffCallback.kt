/*
 * Tells DiffUtil that two entries are the same item when their itemId matches, and that they are
 * unchanged only when equal, so an edited item is rebound in place rather than removed and
 * reinserted.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cydelix.mobile.android.core.presentation.reviewmanager.models.ReviewManagerListItemModel

internal class ItemDiffCallback : DiffUtil.ItemCallback<ReviewManagerListItemModel>() {
    override fun areItemsTheSame(oldItem: ReviewManagerListItemModel, newItem: ReviewManagerListItemModel) =
        oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: ReviewManagerListItemModel, newItem: ReviewManagerListItemModel) =
        oldItem == newItem
}
