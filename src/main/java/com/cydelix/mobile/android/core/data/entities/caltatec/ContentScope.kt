/*
 * Moshi maps each constant to and from the lowercase string in its @Json name.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.Json

enum class ContentScope {
    @Json(name = "none")
    NONE,

    @Json(name = "phrase")
    PHRASE,

    @Json(name = "word")
    WORD,

    @Json(name = "task")
    TASK
}
