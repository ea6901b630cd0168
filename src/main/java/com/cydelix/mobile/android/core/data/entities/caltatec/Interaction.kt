/*
 * Moshi maps each constant to its @Json string; TrainerJsonAdapter reads it as a trainer's
 * nullable interaction field.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.Json

enum class Interaction {
    @Json(name = "choose")
    CHOOSE,

    @Json(name = "show")
    SHOW,

    @Json(name = "sort")
    SORT,

    @Json(name = "speak")
    SPEAK,

    @Json(name = "write")
    WRITE,

    @Json(name = "none")
    NONE
}
