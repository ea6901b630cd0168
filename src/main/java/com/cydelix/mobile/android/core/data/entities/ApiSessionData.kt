/*
 * Wraps the session of a response; session is required and has no default.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSessionData(
    @Json(name = "session") val session: ApiSession
)
