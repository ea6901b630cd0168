/*
 * Converts between a message JSON object, read as a generic map, and ApiMessage. The message may
 * arrive as a string or as an array of strings.
 */
package com.cydelix.mobile.android.core.data.entities.adapters

import com.cydelix.mobile.android.core.data.entities.ApiMessage
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class MessageAdapter {

    @Suppress("SWALLOWED_EXCEPTION")
    @FromJson
    fun fromJson(value: Map<String, Any>): ApiMessage {
        return ApiMessage(value["attribute"] as String?, messageFromJson(value["message"]))
    }

    @ToJson
    fun toJson(message: ApiMessage): Map<String, Any> {
        // Null fields are left out, so an ApiMessage with no attribute writes only "message".
        return HashMap<String, Any>().apply {
            message.attribute?.also { put("attribute", it) }
            message.message?.also { put("message", it) }
        }
    }

    /**
     * <string> or <array of string> -> <string>
     */
    @Suppress("TooGenericExceptionCaught")
    private fun messageFromJson(value: Any?): String? =
        try {
            when (value) {
                null -> {
                    null
                }
                is List<*> -> {
                    // Only the first element is kept. An empty list gives null, and a first
                    // element that is not a string also gives null through the catch.
                    value.firstOrNull() as String?
                }
                else -> {
                    value as String
                }
            }
        } catch (e: ClassCastException) {
            null
        }
}
