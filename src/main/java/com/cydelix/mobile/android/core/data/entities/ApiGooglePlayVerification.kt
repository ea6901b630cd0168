package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A Google Play purchase sent to the server for verification.
 */
@JsonClass(generateAdapter = true)
data class ApiGooglePlayVerification(
    @Json(name = "android_package_id") val packageName: String? = null,
    @Json(name = "google_play_order_id") val googlePlayOrderId: String? = null,
    @Json(name = "recurring_payment_google_play_reference") val recurringPaymentGooglePlayReference: String? = null,
    @Json(name = "subscription_id") val subscriptionId: String? = null
)
