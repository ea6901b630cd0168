package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPurchaseData(
    @Json(name = "purchase") val purchase: ApiGooglePlayVerificationResult? = null
) {
    /**
     * Null when the response holds no purchase, that is when nothing was verified.
     */
    fun toVerificationResult(): ApiGooglePlayVerificationResult? = purchase
}
