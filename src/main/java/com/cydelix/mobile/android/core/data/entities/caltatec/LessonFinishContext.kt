package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What was finished: the kind of lesson and its id.
 */
@JsonClass(generateAdapter = true)
data class LessonFinishContext(
    @Json(name = "type") val type: LessonKind? = null,
    @Json(name = "id") val lessonId: String? = null
) {
    val kind: LessonKind? get() = type
}
