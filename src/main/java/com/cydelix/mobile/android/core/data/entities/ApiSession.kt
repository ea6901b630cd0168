package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSession(
    @Json(name = "access_key_id") val accessKeyId: String,
    @Json(name = "secret_access_key") val secretAccessKey: String,
    @Json(name = "session_token") val sessionToken: String,
    @Json(name = "uuid") val uuid: String
) {
    /**
     * The request signer (SigningInterceptor) takes refreshToken as the access key id and
     * accessToken as the secret access key.
     */
    val accessToken: String get() = secretAccessKey
    val refreshToken: String get() = accessKeyId
}
