package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error body of a failed API call; messages carry the per-field validation errors.
 */
@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "code") val code: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "detail") val detail: String? = null,
    @Json(name = "messages") val messages: List<ApiMessage> = emptyList()
) {
    /**
     * The first message for the given request field, or null if there is none.
     */
    fun getFieldError(attribute: String): String? =
        messages.firstOrNull { it.attribute == attribute }?.message

    companion object {
        @JvmField
        val EMPTY = ApiError()

        /**
         * Used when an error body is missing or cannot be read; it carries no details.
         */
        @JvmField
        val DEFAULT = EMPTY
    }
}
