package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content release the server assigns to a user and learn language; id names the content
 * version.
 */
@JsonClass(generateAdapter = true)
data class ApiContentRelease(
    @Json(name = "id") val id: String
)
