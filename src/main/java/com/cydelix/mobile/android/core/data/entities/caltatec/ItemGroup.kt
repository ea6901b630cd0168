/*
 * A titled group of trainer items with an optional image; title and image may be null, and an
 * absent list reads as empty.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.cydelix.mobile.android.commons.media.entities.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemGroup(
    @Json(name = "title") val title: String? = null,
    @Json(name = "image") val image: Image? = null,
    @Json(name = "items") val items: List<Item> = emptyList()
)
