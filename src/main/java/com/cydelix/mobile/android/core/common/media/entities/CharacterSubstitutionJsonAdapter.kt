/*
 * Converts CharacterSubstitution objects to and from a JSON object with the keys character,
 * replacement and cost. Reading walks the object once and records each matched value along with
 * whether its key appeared. It then overlays only the keys that appeared onto a
 * default-constructed instance. Writing emits all three names in a fixed order. Both directions
 * share the option table and the two delegate adapters, which are built once in the constructor.
 */
package com.cydelix.mobile.android.core.common.media.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CharacterSubstitutionJsonAdapter(moshi: Moshi) : JsonAdapter<CharacterSubstitution>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "character",
        "replacement",
        "cost"
    )
    /**
     * Serves both character and replacement, since both are nullable Char values.
     */
    private val nullableCharAdapter: JsonAdapter<Char?> = moshi.adapter(
        Char::class.javaObjectType,
        emptySet(),
        "character"
    )
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "cost"
    )

    override fun fromJson(reader: JsonReader): CharacterSubstitution {
        var character: Char? = null
        var replacement: Char? = null
        var cost: Double? = null

        // These flags separate an absent key, which keeps the default, from a key present with
        // null, which stores null.
        var character__set = false
        var replacement__set = false
        var cost__set = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position within options, so 0, 1 and 2 follow the order of
            // the names above. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    character = nullableCharAdapter.fromJson(reader)
                    character__set = true
                }
                1 -> {
                    replacement = nullableCharAdapter.fromJson(reader)
                    replacement__set = true
                }
                2 -> {
                    cost = nullableDoubleAdapter.fromJson(reader)
                    cost__set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"character":"a","cost":null} gives character 'a', the default replacement, and
        // cost null rather than its default.
        val defaultInstance = CharacterSubstitution()
        return defaultInstance.copy(
            character = if (!character__set) defaultInstance.character else character,
            replacement = if (!replacement__set) defaultInstance.replacement else replacement,
            cost = if (!cost__set) defaultInstance.cost else cost
        )
    }

    /**
     * Every field name is written. Whether a null value actually appears in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CharacterSubstitution?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("character")
        nullableCharAdapter.toJson(writer, value.character)
        writer.name("replacement")
        nullableCharAdapter.toJson(writer, value.replacement)
        writer.name("cost")
        nullableDoubleAdapter.toJson(writer, value.cost)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CharacterSubstitution)"
    }
}
