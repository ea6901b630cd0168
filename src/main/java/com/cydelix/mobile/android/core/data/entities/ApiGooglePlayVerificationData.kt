/*
 * Request body placing the verification under google_play_verification.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGooglePlayVerificationData(
    @Json(name = "google_play_verification") val googlePlayVerification: ApiGooglePlayVerification? = null
)
