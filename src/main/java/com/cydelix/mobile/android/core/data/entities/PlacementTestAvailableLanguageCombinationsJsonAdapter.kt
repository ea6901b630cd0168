/*
 * Converts PlacementTestAvailableLanguageCombinations values to and from a JSON object with
 * camelCase keys displayLanguage and learnLanguages. Unlike a strict reader, fromJson does not
 * fail on missing keys. It builds a default instance with the no-argument constructor and copies
 * in only the values it found. An explicit JSON null for either key still throws
 * JsonDataException. toJson writes both keys every time.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlacementTestAvailableLanguageCombinationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlacementTestAvailableLanguageCombinations>() {

    /**
     * Index 0 is displayLanguage and index 1 is learnLanguages, and both must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayLanguage",
            "learnLanguages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "displayLanguage")

    /**
     * The list is decoded as a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
            kotlin.String::class.java), emptySet(), "learnLanguages")

    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(").append("PlacementTestAvailableLanguageCombinations")
                .append(')') }

    override fun fromJson(reader: JsonReader): PlacementTestAvailableLanguageCombinations {
        var displayLanguage: String? = null
        var learnLanguages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only a missing key falls back to the default; a key present with a null value
                // throws here.
                0 -> displayLanguage =
                        stringAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'displayLanguage' was null at ${reader.path}")
                1 -> learnLanguages =
                        listOfStringAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'learnLanguages' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties fall back to the constructor defaults.
        val result = PlacementTestAvailableLanguageCombinations()
        // For input {"displayLanguage":"x"}, learnLanguages comes from the default instance. For
        // {}, the result equals the default instance. This needs every constructor parameter to
        // have a default.
        return result.copy(
                displayLanguage = displayLanguage ?: result.displayLanguage,
                learnLanguages = learnLanguages ?: result.learnLanguages
        )
    }

    /**
     * Both keys are always written, even when their values equal the defaults.
     */
    override fun toJson(writer: JsonWriter, value: PlacementTestAvailableLanguageCombinations?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayLanguage")
        stringAdapter.toJson(writer, value.displayLanguage)
        writer.name("learnLanguages")
        listOfStringAdapter.toJson(writer, value.learnLanguages)
        writer.endObject()
    }
}
