package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One message of an API error; attribute names the request field it refers to, if any.
 */
@JsonClass(generateAdapter = true)
data class ApiMessage(
    @Json(name = "attribute") val attribute: String? = null,
    @Json(name = "message") val message: String? = null
)
