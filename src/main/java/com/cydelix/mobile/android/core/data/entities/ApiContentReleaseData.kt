/*
 * Wraps content_release; without that key reading fails, as it has no default.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiContentReleaseData(
    @Json(name = "content_release") val contentRelease: ApiContentRelease
)
