/*
 * Reads and writes ApiError objects with the keys code, title, detail and messages. One shared
 * nullable String adapter handles the three string keys, and a List<ApiMessage> adapter from Moshi
 * handles messages. fromJson gathers each key into a local with a presence flag, then uses copy to
 * lay only the keys it saw over a default ApiError. toJson writes all four keys in a fixed order
 * and throws on a null ApiError.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {
    /**
     * The when branches in fromJson depend on this order: 0 is code, 1 is title, 2 is detail and 3
     * is messages. Inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "detail",
            "messages")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "code")
    private val listOfApiMessageAdapter: JsonAdapter<List<ApiMessage>> = moshi.adapter<List<ApiMessage>>(
            Types.newParameterizedType(List::class.java, ApiMessage::class.java),
            emptySet(), "messages")
    override fun toString(): String = "GeneratedJsonAdapter(ApiError)"
    override fun fromJson(reader: JsonReader): ApiError? {
        reader.beginObject()
        var code: String? = null
        var code_set = false
        var title: String? = null
        var title_set = false
        var detail: String? = null
        var detail_set = false
        // There is no presence flag here because messages may not be null. A null local can only
        // mean the key was absent, so the default is kept.
        var messages: List<ApiMessage>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    code_set = true
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    title_set = true
                }
                2 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    detail_set = true
                }
                3 -> {
                    // An explicit "messages": null fails, and the error message carries the
                    // reader's path, such as $.messages when the object is read at the top level.
                    messages = listOfApiMessageAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'messages' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ApiError()
        // For example, {"code":"x","title":null} gives code "x" and title null, and detail and
        // messages come from the default.
        return result.copy(
                code = if (code_set) code else result.code,
                title = if (title_set) title else result.title,
                detail = if (detail_set) detail else result.detail,
                messages = messages ?: result.messages)
    }

    override fun toJson(writer: JsonWriter, value: ApiError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value.detail)
        writer.name("messages")
        listOfApiMessageAdapter.toJson(writer, value.messages)
        writer.endObject()
    }
}
