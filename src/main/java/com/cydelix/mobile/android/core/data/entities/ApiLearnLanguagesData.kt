/*
 * Wraps the learn_languages list; toLearnLanguages returns it unchanged.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json

data class ApiLearnLanguagesData(
    @field:Json(name = "learn_languages") val learnLanguages: List<ApiLearnLanguages>
) {
    fun toLearnLanguages(): List<ApiLearnLanguages> = learnLanguages
}
