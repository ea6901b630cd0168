package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAuth(
    @Json(name = "authentication_token") val authToken: String,
    @Json(name = "uuid") val uuid: String
) {
    val userId: String get() = uuid

    companion object {
        /**
         * Default value of the stored preference: no token, no user.
         */
        @JvmField
        val TYPE = ApiAuth("", "")
    }
}
