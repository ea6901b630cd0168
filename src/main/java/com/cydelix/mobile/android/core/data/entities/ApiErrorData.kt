/*
 * Wraps error; toApiError returns null when the key is absent.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorData(
    @Json(name = "error") val error: ApiError? = null
) {
    fun toApiError(): ApiError? = error
}
