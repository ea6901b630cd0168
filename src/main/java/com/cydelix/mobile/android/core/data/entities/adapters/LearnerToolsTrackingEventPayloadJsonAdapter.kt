package com.cydelix.mobile.android.core.data.entities.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

/**
 * Extracts the parameters of a flat JSON object as a map of key value pairs. Only string, boolean and number
 * values are kept; any other value is skipped.
 */
internal class LearnerToolsTrackingEventPayloadJsonAdapter {
    private fun nextNumber(reader: JsonReader): Number? {
        // Moshi reads a NUMBER token as its text, so the narrowest fitting type can be chosen.
        val numberAsString = reader.nextString()
        // "42" becomes an Int, "3000000000" a Long and "1.5" a Double.
        return numberAsString.toIntOrNull() ?: numberAsString.toLongOrNull() ?: numberAsString.toDoubleOrNull()
    }

    @SuppressWarnings("ComplexMethod")
    private fun nextValue(reader: JsonReader): Any? =
        when (reader.peek()) {
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            JsonReader.Token.STRING -> reader.nextString()
            JsonReader.Token.NUMBER -> nextNumber(reader)
            else -> null
        }

    @FromJson
    @SuppressWarnings("SwallowedException")
    fun fromJson(reader: JsonReader): Map<String, Any> {
        val map = mutableMapOf<String, Any>()

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            val value = nextValue(reader)
            // Unsupported tokens such as null, arrays or objects are skipped, so the reader stays
            // on the next name.
            if (value == null) {
                reader.skipValue()
            } else {
                map[name] = value
            }
        }
        reader.endObject()

        return map
    }

    @ToJson
    fun toJson(payload: Map<String, Any>): Map<String, Any> = payload
}
