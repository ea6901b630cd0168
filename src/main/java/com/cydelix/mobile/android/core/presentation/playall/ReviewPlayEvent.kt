/*
 * One event on the service's stream: its type, plus an item or throwable when relevant.
 */
package com.cydelix.mobile.android.core.presentation.playall

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

data class ReviewPlayEvent(
    val type: ReviewPlayEventType,
    val trainerItem: ApiLearnedItem? = null,
    val throwable: Throwable? = null
)
