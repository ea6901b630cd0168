package com.cydelix.mobile.android.core.common.media.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The cost of recognising replacement where character was expected, used when comparing speech
 * recognition results with the expected text.
 */
@JsonClass(generateAdapter = true)
data class CharacterSubstitution(
    @Json(name = "character") val character: Char? = null,
    @Json(name = "replacement") val replacement: Char? = null,
    @Json(name = "cost") val cost: Double? = null
) {
    val from: Char? get() = character
    val to: Char? get() = replacement
}
