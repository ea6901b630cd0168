package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json

/**
 * A learn language with its course overviews. Read by Moshi's reflective adapter, hence the
 * field-targeted names.
 */
data class ApiLearnLanguage(
    @field:Json(name = "unlocked") val isUnlocked: Boolean = false,
    @field:Json(name = "course_overviews") val courseOverviews: List<ApiCourseOverview> = listOf()
)
