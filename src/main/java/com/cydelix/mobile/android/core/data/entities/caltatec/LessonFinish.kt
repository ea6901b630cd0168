package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A lesson completion as sent to the server; createdAt is the finish time.
 */
@JsonClass(generateAdapter = true)
data class LessonFinish(
    @Json(name = "context") val context: LessonFinishContext? = null,
    @Json(name = "created_at") val createdAt: String? = null
) {
    val finishedAt: String? get() = createdAt
}
