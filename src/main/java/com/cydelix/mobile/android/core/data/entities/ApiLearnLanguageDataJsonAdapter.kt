/*
 * Converts ApiLearnLanguageData to and from an object whose only known key is learn_language, a
 * value that may be null. The adapter keeps apart three cases: the key absent, the key present
 * with null, and the key present with an object. Only a present key, even a null one, replaces the
 * default from the no-argument constructor.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiLearnLanguageDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLearnLanguageData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("learn_language")

    private val nullableApiLearnLanguageAdapter: JsonAdapter<ApiLearnLanguage?> =
        moshi.adapter(ApiLearnLanguage::class.java, emptySet(), "learnLanguage")
    override fun fromJson(reader: JsonReader): ApiLearnLanguageData {
        var learnLanguage: ApiLearnLanguage? = null
        // This flag is needed because learnLanguage alone cannot tell "key absent" from "key was
        // null".
        var learnLanguageSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and recorded as set, so {"learn_language":null}
                    // yields learnLanguage = null even if the default is non-null.
                    learnLanguage = nullableApiLearnLanguageAdapter.fromJson(reader)
                    learnLanguageSet = true
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from the defaulted instance means {} returns the same value as
        // ApiLearnLanguageData().
        val result = ApiLearnLanguageData()
        return result.copy(
            learnLanguage = if (learnLanguageSet) learnLanguage else result.learnLanguage
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLearnLanguageData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("learn_language")
        // A null learnLanguage is passed to the nullable adapter instead of the key being left
        // out, so the key is always written.
        nullableApiLearnLanguageAdapter.toJson(writer, value.learnLanguage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiLearnLanguageData)"
}
