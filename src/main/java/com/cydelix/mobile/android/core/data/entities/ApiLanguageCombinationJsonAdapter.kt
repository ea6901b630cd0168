/*
 * Converts ApiLanguageCombination to and from a JSON object with the keys locale,
 * learn_language_alpha3, current and used. fromJson reads keys in any order and matches each one
 * by its index in options. It skips unknown keys, requires both strings, and lets the two booleans
 * fall back to the constructor defaults. toJson writes all four keys in a fixed order, using the
 * String and Boolean adapters taken from the Moshi instance at construction.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiLanguageCombinationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLanguageCombination>() {

    /**
     * selectName returns the index of a name in this list, so the cases 0 to 3 in fromJson must
     * stay in this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("locale", "learn_language_alpha3", "current", "used")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "locale")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCurrent")
    /**
     * For example, {"locale":"en","learn_language_alpha3":"deu"} yields
     * ApiLanguageCombination("en", "deu") with isCurrent and isUsed at their defaults. An explicit
     * null for any of the four keys throws, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ApiLanguageCombination {
        var locale: String? = null
        var alpha3: String? = null
        var current: Boolean? = null
        var used: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    locale = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'locale' was null at ${reader.path}")
                1 ->
                    alpha3 = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'learnLanguageAlpha3' was null at ${reader.path}")
                2 ->
                    current = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'isCurrent' was null at ${reader.path}")
                3 ->
                    used = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'isUsed' was null at ${reader.path}")
                else -> {
                    // A name that matches no option is not consumed by selectName (it returns -1),
                    // so the name and then its value must both be skipped before the loop reaches
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run only after the whole object is read, because keys may arrive in
        // any order.
        if (locale == null) {
            throw JsonDataException("Required property 'locale' missing at ${reader.path}")
        }
        if (alpha3 == null) {
            throw JsonDataException("Required property 'learnLanguageAlpha3' missing at ${reader.path}")
        }
        // Built from the required pair first, then copied so that only the booleans actually seen
        // replace the defaults; a null local here means the key was absent.
        val result = ApiLanguageCombination(locale, alpha3)
        return result.copy(
            isCurrent = current ?: result.isCurrent,
            isUsed = used ?: result.isUsed
        )
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ApiLanguageCombination?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("learn_language_alpha3")
        stringAdapter.toJson(writer, value.learnLanguageAlpha3)
        // The booleans are written even when they equal their defaults, so output always has all
        // four keys.
        writer.name("current")
        booleanAdapter.toJson(writer, value.isCurrent)
        writer.name("used")
        booleanAdapter.toJson(writer, value.isUsed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiLanguageCombination)"
}
