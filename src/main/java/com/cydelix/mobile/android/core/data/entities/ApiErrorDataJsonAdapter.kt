/*
 * Converts the JSON wrapper object {"error": ...} to and from ApiErrorData, and passes the inner
 * value to whatever adapter Moshi resolves for ApiError. Reading walks the keys once and builds
 * the result on a default ApiErrorData, while writing always emits the single error key.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")
    private val nullableApiErrorAdapter: JsonAdapter<ApiError> = moshi.adapter<ApiError>(
            ApiError::class.java, emptySet(), "error")
    override fun toString(): String = "GeneratedJsonAdapter(ApiErrorData)"
    override fun fromJson(reader: JsonReader): ApiErrorData? {
        reader.beginObject()
        var error: ApiError? = null
        // This flag tells an explicit JSON null apart from a missing key. With the flag set, error
        // stays null; with the key absent, the default is kept.
        var error_set = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableApiErrorAdapter.fromJson(reader)
                    error_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unknown key must be consumed, or the next
                    // selectName would land partway through a pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ApiErrorData()
        return result.copy(
                error = if (error_set) error else result.error)
    }

    override fun toJson(writer: JsonWriter, value: ApiErrorData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableApiErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
