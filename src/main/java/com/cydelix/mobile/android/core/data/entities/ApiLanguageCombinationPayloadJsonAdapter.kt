/*
 * Converts ApiLanguageCombinationPayload to and from an object whose single known key,
 * language_combination, holds a nested language combination. The nested object goes through the
 * ApiLanguageCombination adapter from Moshi, so its required-key rules and errors apply inside
 * this object. Other keys are skipped.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiLanguageCombinationPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLanguageCombinationPayload>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("language_combination")

    private val apiLanguageCombinationAdapter: JsonAdapter<ApiLanguageCombination> =
        moshi.adapter(ApiLanguageCombination::class.java, emptySet(), "languageCombination")
    override fun fromJson(reader: JsonReader): ApiLanguageCombinationPayload {
        var languageCombination: ApiLanguageCombination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null under language_combination throws here, while a missing key is
            // allowed and keeps the default.
            when (reader.selectName(options)) {
                0 ->
                    languageCombination = apiLanguageCombinationAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'languageCombination' was null at ${reader.path}")
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The payload has a no-argument constructor, so languageCombination has a default. It is
        // replaced only when the key was read, e.g. {} gives a payload equal to
        // ApiLanguageCombinationPayload().
        val result = ApiLanguageCombinationPayload()
        return result.copy(
            languageCombination = languageCombination ?: result.languageCombination
        )
    }

    /**
     * Always writes the language_combination key; a null payload throws rather than producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: ApiLanguageCombinationPayload?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language_combination")
        apiLanguageCombinationAdapter.toJson(writer, value.languageCombination)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiLanguageCombinationPayload)"
}
