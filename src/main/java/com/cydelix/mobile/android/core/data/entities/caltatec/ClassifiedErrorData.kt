/*
 * Envelope of classified errors read from JSON; errors returns the same list, and EMPTY holds no
 * errors.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassifiedErrorData(
    @Json(name = "classified_errors") val classifiedErrors: List<ClassifiedError> = emptyList()
) {
    val errors: List<ClassifiedError> get() = classifiedErrors

    companion object {
        @JvmField
        val EMPTY = ClassifiedErrorData()
    }
}
