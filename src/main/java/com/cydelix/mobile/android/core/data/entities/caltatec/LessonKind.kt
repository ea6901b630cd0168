/*
 * Single-constant enum that Moshi reads and writes as the string "lesson".
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.Json

enum class LessonKind {
    @Json(name = "lesson")
    LESSON
}
