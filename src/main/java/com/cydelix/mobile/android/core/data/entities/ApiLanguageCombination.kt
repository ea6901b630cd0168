package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A display language (locale, e.g. "en") paired with a language to learn (ISO 639-2 alpha-3 code,
 * e.g. "SPA").
 */
@JsonClass(generateAdapter = true)
data class ApiLanguageCombination(
    @Json(name = "locale") val locale: String,
    @Json(name = "learn_language_alpha3") val learnLanguageAlpha3: String,
    @Json(name = "current") val isCurrent: Boolean = false,
    @Json(name = "used") val isUsed: Boolean = false
) {
    val displayLanguage: String get() = locale
    val language: String get() = locale
    val sourceLanguage: String get() = learnLanguageAlpha3
    val languageFrom: String get() = locale

    val learnLanguage: String get() = learnLanguageAlpha3
    val learningLanguage: String get() = learnLanguageAlpha3
    val languageCode: String get() = learnLanguageAlpha3
    val targetLanguage: String get() = locale
    val languageLearning: String get() = learnLanguageAlpha3

    fun langAlpha3(): String = learnLanguageAlpha3

    companion object {
        @JvmField
        val EMPTY = ApiLanguageCombination("", "")

        /**
         * Default value of the stored preference; equal to EMPTY, so an unset preference reads as
         * absent.
         */
        @JvmField
        val TYPE = EMPTY
    }
}
