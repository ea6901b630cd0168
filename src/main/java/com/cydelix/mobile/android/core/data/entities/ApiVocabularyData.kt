package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVocabularyData(
    @Json(name = "vocabulary") val vocabulary: ApiVocabulary? = null
) {
    /**
     * A response without vocabulary gives an empty page.
     */
    fun toVocabulary(): ApiVocabulary = vocabulary ?: ApiVocabulary()
}
