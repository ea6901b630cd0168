/*
 * Converts SpeechRecognitionSubstitutionsData to and from a JSON object whose single key,
 * speech_recognition_substitutions, holds the nested recognizer data. The nested value is read and
 * written by whatever adapter the Moshi instance supplies for SpeechRecognizerData. This class
 * therefore handles only the outer object and the choice between the default and the parsed value.
 */
package com.cydelix.mobile.android.core.common.media.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpeechRecognitionSubstitutionsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpeechRecognitionSubstitutionsData>() {
    /**
     * The JSON name differs from the property it fills, speechRecognizerData, and toJson writes
     * the same literal name, so both places must change together with this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "speech_recognition_substitutions"
    )

    private val nullableSpeechRecognizerDataAdapter: JsonAdapter<SpeechRecognizerData?> =
        moshi.adapter(
            SpeechRecognizerData::class.java,
            emptySet(),
            "speechRecognizerData"
        )

    override fun fromJson(reader: JsonReader): SpeechRecognitionSubstitutionsData {
        var speechRecognizerData: SpeechRecognizerData? = null

        // Distinguishes an absent key, which keeps the default, from an explicit null, which is
        // stored as null.
        var speechRecognizerData__set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    speechRecognizerData = nullableSpeechRecognizerDataAdapter.fromJson(reader)
                    speechRecognizerData__set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {} returns the default instance unchanged, while
        // {"speech_recognition_substitutions":null} yields speechRecognizerData null.
        val defaultInstance = SpeechRecognitionSubstitutionsData()
        return defaultInstance.copy(
            speechRecognizerData =
            if (!speechRecognizerData__set) defaultInstance.speechRecognizerData
            else speechRecognizerData
        )
    }

    override fun toJson(writer: JsonWriter, value: SpeechRecognitionSubstitutionsData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("speech_recognition_substitutions")
        nullableSpeechRecognizerDataAdapter.toJson(writer, value.speechRecognizerData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SpeechRecognitionSubstitutionsData)"
    }
}
