package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A known wrong answer for one gap (interactionIndex) of one trainer item: attemptText is the
 * wrong answer, errorClass names the kind of error, should and having the parts that differ.
 */
@JsonClass(generateAdapter = true)
data class ClassifiedError(
    @Json(name = "interaction_index") val interactionIndex: Int,
    @Json(name = "trainer_item_uuid") val trainerItemUuid: String,
    @Json(name = "attempt_text") val attemptText: String,
    @Json(name = "error_class") val errorClass: String,
    @Json(name = "should") val should: String,
    @Json(name = "is") val having: String
) {
    val gapIndex: Int get() = interactionIndex
    val itemUuid: String get() = trainerItemUuid
    val text: String get() = attemptText
    val key: String get() = errorClass
}
