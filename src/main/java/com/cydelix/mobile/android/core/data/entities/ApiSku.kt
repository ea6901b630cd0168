package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A store product offered for a learn language; period is the subscription length in months.
 */
@JsonClass(generateAdapter = true)
data class ApiSku(
    @Json(name = "id") val id: String?,
    @Json(name = "learn_language_alpha3") val learnLanguageAlpha3: String?,
    @Json(name = "period") val period: Int?,
    @Json(name = "promoted") val promoted: Boolean = false
) {
    /**
     * The store's product id.
     */
    val sku: String? get() = id
}
