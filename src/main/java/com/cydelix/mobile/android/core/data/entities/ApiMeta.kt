/*
 * Total item count of a paged response; it is zero when the field is absent.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMeta(
    @Json(name = "total_items") val totalItems: Int = 0
)
