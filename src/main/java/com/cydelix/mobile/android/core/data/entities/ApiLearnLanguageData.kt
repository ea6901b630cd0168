/*
 * Wraps learn_language, which is null when absent.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLearnLanguageData(
    @Json(name = "learn_language") val learnLanguage: ApiLearnLanguage? = null
)
