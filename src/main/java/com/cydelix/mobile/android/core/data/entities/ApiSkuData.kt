/*
 * The store products of a response; an absent list reads as empty.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSkuData(
    @Json(name = "skus") val skus: List<ApiSku> = emptyList()
)
