package com.cydelix.mobile.android.core.data.entities

/**
 * Sort orders of the learned items list; sort is the value of the "sort" query parameter.
 */
enum class LearnedItemsSort(val sort: String) {
    LAST_REVIEWED_AT("last_reviewed_at")
}
