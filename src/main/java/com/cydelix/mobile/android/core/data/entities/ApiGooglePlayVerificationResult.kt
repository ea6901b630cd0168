package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json

/**
 * The purchase the server recorded after verifying a Google Play purchase. Read by Moshi's
 * reflective adapter, hence the field-targeted names.
 */
data class ApiGooglePlayVerificationResult(
    @field:Json(name = "id") val id: String? = null
)
