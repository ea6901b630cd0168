package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json

/**
 * A learn language of the user's content release and whether the user bought it. Read by Moshi's
 * reflective adapter, hence the field-targeted names.
 */
data class ApiLearnLanguages(
    @field:Json(name = "learn_language_alpha3") val language: String,
    @field:Json(name = "premium") val isPremium: Boolean = false
)
