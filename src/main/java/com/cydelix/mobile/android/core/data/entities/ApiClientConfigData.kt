/*
 * Wraps client_config; when absent, toClientConfig returns a default config with status OK.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiClientConfigData(
    @Json(name = "client_config") val clientConfig: ApiClientConfig = ApiClientConfig()
) {
    fun toClientConfig(): ApiClientConfig = clientConfig
}
