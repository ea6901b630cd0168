/*
 * Response body holding the course under active_course.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json

data class ApiActiveCourseData(
    @field:Json(name = "active_course") val activeCourse: ApiActiveCourse
)
