package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of learned items with its paging links (params) and the total count (meta).
 */
@JsonClass(generateAdapter = true)
data class ApiLearnedItemData(
    @Json(name = "_params") val params: ApiParams? = null,
    @Json(name = "learned_items") val trainerItems: List<ApiLearnedItem> = emptyList(),
    @Json(name = "_meta") val meta: ApiMeta? = null
) {
    val items: List<ApiLearnedItem> get() = trainerItems
}
