/*
 * A lesson's id and its trainers read from JSON; uuid returns id, and absent trainers read as
 * empty.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lesson(
    @Json(name = "id") val id: String,
    @Json(name = "trainers") val trainers: List<Trainer> = emptyList()
) {
    val uuid: String get() = id
}
