/*
 * Holds one course overview decoded from JSON and derives lesson totals from its nested courses.
 * The three totals are plain properties set once at construction, so they reflect the courses list
 * passed in and never change afterwards.
 */
package com.cydelix.mobile.android.core.data.entities

import com.cydelix.mobile.android.commons.media.entities.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCourseOverview(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "unlocked") val isUnlocked: Boolean = false,
    @Json(name = "image") val image: Image? = null,
    @Json(name = "courses") val courses: List<ApiCourse> = listOf(),
) {
    /**
     * Adds up each course's lesson list size, so courses with 4 and 8 lessons give 12, and an
     * empty courses list gives 0.
     */
    val numberOfLessons = courses.sumOf {
        it.lessons.size
    }

    val numberOfCompletedLessons = courses.sumOf {
        it.numberOfCompletedLessons
    }

    /**
     * This is a fraction, not a percent: 3 of 12 lessons gives 0.25. With no lessons it is 0f.
     */
    val percentageOfCompletedLessons =
        if (numberOfLessons == 0) 0f else numberOfCompletedLessons.toFloat() / numberOfLessons.toFloat()
}
