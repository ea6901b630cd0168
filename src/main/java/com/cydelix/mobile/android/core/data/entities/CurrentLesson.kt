/*
 * The lesson the user is at, with the ids of its overview, course and include, kept as a stored
 * value; EMPTY and TYPE are the same all-empty object.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentLesson(
    @Json(name = "course_overview_id") val courseOverviewId: String,
    @Json(name = "course_id") val courseId: String,
    @Json(name = "lesson_id") val lessonId: String,
    @Json(name = "lesson_include_id") val lessonIncludeId: String,
    @Json(name = "locale") val locale: String,
    @Json(name = "learn_language_alpha3") val learnLanguageAlpha3: String
) {
    val learnLanguage: String get() = learnLanguageAlpha3
    val learningLanguage: String get() = learnLanguageAlpha3

    /**
     * True for EMPTY, the stand-in for "no lesson stored".
     */
    val isEmpty: Boolean get() = this == EMPTY

    companion object {
        /**
         * isEmpty compares with data class equality, so any lesson whose six fields are all empty
         * strings counts as empty, not only this instance.
         */
        @JvmField
        val EMPTY = CurrentLesson("", "", "", "", "", "")

        /**
         * Default value of the stored preference.
         */
        @JvmField
        val TYPE = EMPTY
    }
}
