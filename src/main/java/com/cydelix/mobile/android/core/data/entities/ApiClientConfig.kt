package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Server-side settings for this app version; status tells whether the version may still be used.
 */
@JsonClass(generateAdapter = true)
data class ApiClientConfig(
    @Json(name = "status") val status: AppVersionStatus = AppVersionStatus.OK
) {
    val appVersionStatus: AppVersionStatus get() = status
}
