/*
 * Converts between ApiClientConfig and a JSON object with one key, status, and hands that value to
 * the AppVersionStatus adapter obtained from Moshi. Reading records status only if it is present,
 * then fills any gap from a no-argument ApiClientConfig, so an object without status still parses.
 * Writing always emits status.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiClientConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiClientConfig>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status")

    /**
     * The last argument is the property name Moshi reports in its messages if it cannot supply
     * this adapter.
     */
    private val apiClientStatusAdapter: JsonAdapter<AppVersionStatus> =
        moshi.adapter(
            AppVersionStatus::class.java,
            emptySet(),
            "status",
        )

    override fun fromJson(reader: JsonReader): ApiClientConfig {
        var status: AppVersionStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws, unlike a missing key. A repeated key keeps the
                // last value.
                0 -> status = apiClientStatusAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties keep the values of a default instance.
        val defaultObject = ApiClientConfig()
        // For example, {"other":1} skips other and returns a value equal to ApiClientConfig().
        return defaultObject.copy(
            status = status ?: defaultObject.status,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiClientConfig?) {
        value ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("status")
        apiClientStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiClientConfig)"
}
