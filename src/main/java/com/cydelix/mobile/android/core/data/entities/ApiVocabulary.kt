package com.cydelix.mobile.android.core.data.entities

import com.cydelix.mobile.android.core.data.entities.caltatec.Trainer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of review vocabulary, as trainers; nextUrl is null on the last page.
 */
@JsonClass(generateAdapter = true)
data class ApiVocabulary(
    @Json(name = "remaining_item_count") val remainingItemCount: Int = 0,
    @Json(name = "next_url") val nextUrl: String? = null,
    @Json(name = "trainers") val trainers: List<Trainer> = emptyList()
) {
    val totalCount: Int get() = remainingItemCount
}
