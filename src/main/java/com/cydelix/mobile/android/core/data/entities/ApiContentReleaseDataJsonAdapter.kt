/*
 * Converts between ApiContentReleaseData and a JSON object with a single key, content_release,
 * whose value is parsed and written by the ApiContentRelease adapter obtained from Moshi. The key
 * is required on input, so fromJson fails rather than building a default. toJson rejects a null
 * value instead of writing JSON null.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiContentReleaseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiContentReleaseData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("content_release")

    private val apiContentReleaseAdapter: JsonAdapter<ApiContentRelease> = moshi.adapter(
        ApiContentRelease::class.java,
        emptySet(),
        "contentRelease",
    )

    override fun fromJson(reader: JsonReader): ApiContentReleaseData {
        var contentRelease: ApiContentRelease? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys that do not match return -1 and are skipped together with their whole
                // value, nested objects included. An explicit null under content_release throws
                // here.
                0 -> contentRelease = apiContentReleaseAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'contentRelease' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":{}} reaches this point with contentRelease still null and throws
        // the missing-property error.
        return ApiContentReleaseData(
            contentRelease = contentRelease ?: throw JsonDataException(
                "Required property 'contentRelease' missing at ${reader.path}",
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiContentReleaseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_release")
        apiContentReleaseAdapter.toJson(writer, value.contentRelease)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiContentReleaseData)"
}
