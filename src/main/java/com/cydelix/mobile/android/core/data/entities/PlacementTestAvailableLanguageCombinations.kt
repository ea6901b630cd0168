package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The learn languages that have a placement test for one display language.
 */
@JsonClass(generateAdapter = true)
data class PlacementTestAvailableLanguageCombinations(
    @Json(name = "displayLanguage") val displayLanguage: String = "",
    @Json(name = "learnLanguages") val learnLanguages: List<String> = emptyList()
)
