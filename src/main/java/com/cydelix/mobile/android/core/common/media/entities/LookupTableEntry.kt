package com.cydelix.mobile.android.core.common.media.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A regular expression and its replacement, applied to texts before they are compared.
 */
@JsonClass(generateAdapter = true)
data class LookupTableEntry(
    @Json(name = "expression") val expression: String? = null,
    @Json(name = "replacement") val replacement: String? = null
) {
    val pattern: String? get() = expression
}
