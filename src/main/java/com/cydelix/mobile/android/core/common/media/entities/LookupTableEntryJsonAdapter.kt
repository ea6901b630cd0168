/*
 * Converts LookupTableEntry objects to and from a JSON object with the string keys expression and
 * replacement. Matched values are collected with presence flags and unknown keys are skipped. Only
 * keys that appeared replace the defaults of a fresh LookupTableEntry. Writing always emits both
 * names in the same order as the option table.
 */
package com.cydelix.mobile.android.core.common.media.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LookupTableEntryJsonAdapter(moshi: Moshi) : JsonAdapter<LookupTableEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expression",
        "replacement"
    )
    /**
     * One nullable String adapter is shared by both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "expression"
    )

    override fun fromJson(reader: JsonReader): LookupTableEntry {
        var expression: String? = null
        var replacement: String? = null

        // An absent key keeps the default value, while a key present with null stores null.
        var expression__set = false
        var replacement__set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    expression = nullableStringAdapter.fromJson(reader)
                    expression__set = true
                }
                1 -> {
                    replacement = nullableStringAdapter.fromJson(reader)
                    replacement__set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"replacement":"x","extra":1} skips extra, sets replacement to "x" and leaves
        // expression at its default.
        val defaultInstance = LookupTableEntry()
        return defaultInstance.copy(
            expression = if (!expression__set) defaultInstance.expression else expression,
            replacement = if (!replacement__set) defaultInstance.replacement else replacement
        )
    }

    /**
     * A null entry is rejected outright, so callers that may pass null need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: LookupTableEntry?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expression")
        nullableStringAdapter.toJson(writer, value.expression)
        writer.name("replacement")
        nullableStringAdapter.toJson(writer, value.replacement)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LookupTableEntry)"
    }
}
