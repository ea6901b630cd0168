package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Paging links: the query parameters of the first, last, next and previous page; null where there
 * is no such page.
 */
@JsonClass(generateAdapter = true)
data class ApiParams(
    @Json(name = "first") val first: Map<String, String>? = null,
    @Json(name = "last") val last: Map<String, String>? = null,
    @Json(name = "next") val next: Map<String, String>? = null,
    @Json(name = "prev") val prev: Map<String, String>? = null
) {
    /**
     * True when there are no links at all.
     */
    val isEmpty: Boolean get() = first == null && last == null && next == null && prev == null

    /**
     * The query parameters that fetch the next page.
     */
    val includes: Map<String, String>? get() = next
}
