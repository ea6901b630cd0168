/*
 * Converts between ApiAuth and a JSON object whose keys authentication_token and uuid map to the
 * authToken and uuid properties. Both directions pass each string through one String adapter
 * fetched from Moshi at construction. fromJson collects values into locals while walking the
 * object and builds ApiAuth only after endObject, so key order in the input does not matter.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiAuthJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAuth>() {

    /**
     * selectName returns the index in this list, so the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("authentication_token", "uuid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "authToken",
        )

    override fun fromJson(reader: JsonReader): ApiAuth {
        var authToken: String? = null
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null under a known key fails at once. A repeated key overwrites the earlier
            // one, so the last value wins.
            when (reader.selectName(options)) {
                0 -> authToken = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'authToken' was null at ${reader.path}")
                1 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'uuid' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required: for example, {"uuid":"a"} throws here instead of yielding
        // a partial ApiAuth.
        return ApiAuth(
            authToken = authToken ?: throw JsonDataException(
                "Required property 'authToken' missing at ${reader.path}",
            ),
            uuid = uuid ?: throw JsonDataException("Required property 'uuid' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiAuth?) {
        value ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("authentication_token")
        stringAdapter.toJson(writer, value.authToken)
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiAuth)"
}
