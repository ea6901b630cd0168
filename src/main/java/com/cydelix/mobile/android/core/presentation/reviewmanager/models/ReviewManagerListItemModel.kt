package com.cydelix.mobile.android.core.presentation.reviewmanager.models

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor

/**
 * One learned item of the review manager list. Destructuring gives the item id first and the id
 * of its sound second; the title is the learned text and the subtitle its translation.
 */
data class ReviewManagerListItemModel(
    val itemId: String?,
    val soundId: String?,
    val title: String,
    val subtitle: String,
    val image: ImageDescriptor?
)
