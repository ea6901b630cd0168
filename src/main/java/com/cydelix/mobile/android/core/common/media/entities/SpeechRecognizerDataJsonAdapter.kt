/*
 * Converts SpeechRecognizerData to and from a JSON object holding two arrays:
 * character_substitution_costs, read as CharacterSubstitution items, and lookup_table_entries,
 * read as LookupTableEntry items. Unlike the sibling adapters, this one treats both lists as
 * non-null. An explicit JSON null throws JsonDataException with the reader path, while a missing
 * key falls back to the default instance's list. Conversion of each item is delegated to list
 * adapters that Moshi builds from the element adapters.
 */
package com.cydelix.mobile.android.core.common.media.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpeechRecognizerDataJsonAdapter(moshi: Moshi) : JsonAdapter<SpeechRecognizerData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "character_substitution_costs",
        "lookup_table_entries"
    )
    /**
     * The requested type is a parameterized MutableList, which Moshi's collection support resolves
     * to an adapter that reads a JSON array element by element.
     */
    private val listOfCharacterSubstitutionAdapter: JsonAdapter<List<CharacterSubstitution>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CharacterSubstitution::class.java
            ),
            emptySet(),
            "characterSubstitutions"
        )
    private val listOfLookupTableEntryAdapter: JsonAdapter<List<LookupTableEntry>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                LookupTableEntry::class.java
            ),
            emptySet(),
            "lookupTable"
        )

    override fun fromJson(reader: JsonReader): SpeechRecognizerData {
        // No presence flags are needed, because a null here can only mean the key never appeared;
        // a present null has already thrown.
        var characterSubstitutions: List<CharacterSubstitution>? = null
        var lookupTable: List<LookupTableEntry>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    characterSubstitutions = listOfCharacterSubstitutionAdapter.fromJson(reader)

                    // The message includes reader.path, so the error points to the exact location
                    // in the document.
                    characterSubstitutions ?: throw JsonDataException(
                        "Non-null value 'characterSubstitutions' was null at " + reader.path
                    )
                }
                1 -> {
                    lookupTable = listOfLookupTableEntryAdapter.fromJson(reader)

                    lookupTable ?: throw JsonDataException(
                        "Non-null value 'lookupTable' was null at " + reader.path
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"lookup_table_entries":[]} gives the default character substitutions and an
        // empty lookup table, while {"character_substitution_costs":null} throws instead.
        val defaultInstance = SpeechRecognizerData()
        return defaultInstance.copy(
            characterSubstitutions = characterSubstitutions
                ?: defaultInstance.characterSubstitutions,
            lookupTable = lookupTable ?: defaultInstance.lookupTable
        )
    }

    /**
     * Both arrays are always written, in the same order as the option table.
     */
    override fun toJson(writer: JsonWriter, value: SpeechRecognizerData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("character_substitution_costs")
        listOfCharacterSubstitutionAdapter.toJson(writer, value.characterSubstitutions)
        writer.name("lookup_table_entries")
        listOfLookupTableEntryAdapter.toJson(writer, value.lookupTable)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SpeechRecognizerData)"
    }
}
