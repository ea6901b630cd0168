/*
 * Maps a trainer's translation_visibility strings to constants; NONE and UNSPECIFIED are distinct
 * wire values.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.Json

enum class TranslationVisibility {
    @Json(name = "full")
    FULL,

    @Json(name = "partial")
    PARTIAL,

    @Json(name = "none")
    NONE,

    @Json(name = "unspecified")
    UNSPECIFIED
}
