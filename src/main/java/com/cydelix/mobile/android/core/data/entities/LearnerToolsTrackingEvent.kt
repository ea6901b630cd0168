package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A tracking event sent by the learner tools; payload holds its string, number and boolean
 * values.
 */
@JsonClass(generateAdapter = true)
data class LearnerToolsTrackingEvent(
    @Json(name = "name") val name: String,
    @Json(name = "version") val version: Int,
    @Json(name = "payload") val payload: Map<String, Any?>
)
