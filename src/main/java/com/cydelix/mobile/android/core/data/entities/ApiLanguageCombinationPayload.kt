/*
 * Wraps language_combination; when absent it reads as ApiLanguageCombination.EMPTY.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLanguageCombinationPayload(
    @Json(name = "language_combination") val languageCombination: ApiLanguageCombination = ApiLanguageCombination.EMPTY
)
