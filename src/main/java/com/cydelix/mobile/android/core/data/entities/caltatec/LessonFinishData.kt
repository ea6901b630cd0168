/*
 * Envelope holding one lesson completion under the "finish" key; it may be null.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonFinishData(
    @Json(name = "finish") val lessonFinish: LessonFinish? = null
)
