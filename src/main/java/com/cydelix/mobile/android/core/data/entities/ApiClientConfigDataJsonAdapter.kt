/*
 * Converts between ApiClientConfigData and a JSON object holding one key, client_config, whose
 * value goes through the ApiClientConfig adapter obtained from Moshi. fromJson allows the key to
 * be absent by starting from a no-argument ApiClientConfigData and replacing only what it read.
 * toJson always writes the key.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiClientConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiClientConfigData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("client_config")

    private val apiClientConfigAdapter: JsonAdapter<ApiClientConfig> = moshi.adapter(
        ApiClientConfig::class.java,
        emptySet(),
        "clientConfig",
    )

    override fun fromJson(reader: JsonReader): ApiClientConfigData {
        var clientConfig: ApiClientConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Absent and null are treated differently: a missing key falls back to the
                // default, but an explicit JSON null throws. A repeated key keeps the last value.
                0 -> clientConfig = apiClientConfigAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'clientConfig' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties keep the values of a default instance.
        val defaultObject = ApiClientConfigData()
        // For example, {} returns an instance equal to ApiClientConfigData(), while
        // {"client_config":{...}} replaces only clientConfig.
        return defaultObject.copy(clientConfig = clientConfig ?: defaultObject.clientConfig)
    }

    override fun toJson(writer: JsonWriter, value: ApiClientConfigData?) {
        value ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("client_config")
        apiClientConfigAdapter.toJson(writer, value.clientConfig)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiClientConfigData)"
}
