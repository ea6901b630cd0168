package com.cydelix.mobile.android.core.data.entities

import com.cydelix.mobile.android.commons.media.entities.Image
import com.cydelix.mobile.android.commons.media.entities.Sound
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A vocabulary item the user has learned; timesReviewed and lastReviewedAt stay null until it is
 * reviewed.
 */
@JsonClass(generateAdapter = true)
data class ApiLearnedItem(
    @Json(name = "id") val id: String,
    @Json(name = "image") val image: Image? = null,
    @Json(name = "display_language_text") val displayLanguageText: String = "",
    @Json(name = "learn_language_text") val learnLanguageText: String = "",
    @Json(name = "sound") val sound: Sound? = null,
    @Json(name = "times_reviewed") val timesReviewed: Int? = null,
    @Json(name = "last_reviewed_at") val lastReviewedAt: String? = null
)
