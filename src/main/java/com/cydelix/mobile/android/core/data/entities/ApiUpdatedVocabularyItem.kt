package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A reviewed vocabulary item and the number of mistakes made on it.
 */
@JsonClass(generateAdapter = true)
data class ApiUpdatedVocabularyItem(
    @Json(name = "id") val id: String,
    @Json(name = "mistakes") val mistakes: Int = 0
) {
    val status: Int get() = mistakes
}
