package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of review vocabulary together with the activity it is reviewed in.
 */
@JsonClass(generateAdapter = true)
data class ReviewSession(
    @Json(name = "vocabulary") val vocabulary: ApiVocabulary,
    @Json(name = "interaction_type") val interactionType: ActivityType
) {
    val vocabularies: ApiVocabulary get() = vocabulary
}
