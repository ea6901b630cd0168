package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json

/**
 * Request body naming the course to make active. Written by Moshi's reflective adapter, hence the
 * field-targeted names.
 */
data class ApiActiveCourse(
    @field:Json(name = "course_id") val courseId: String
)
