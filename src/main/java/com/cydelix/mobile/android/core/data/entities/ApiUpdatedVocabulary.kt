package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The review results sent back to the server: one item per reviewed vocabulary.
 */
@JsonClass(generateAdapter = true)
data class ApiUpdatedVocabulary(
    @Json(name = "items") val items: List<ApiUpdatedVocabularyItem> = emptyList()
)
