/*
 * Maps ApiGooglePlayVerificationData to a JSON object whose only key, google_play_verification,
 * holds the nested verification. Moshi's adapter for ApiGooglePlayVerification reads and writes
 * that nested value. The snake_case key differs from the Kotlin property name, so renaming either
 * side means changing options, the fromJson branch and the name written in toJson together.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiGooglePlayVerificationDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiGooglePlayVerificationData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("google_play_verification")
    private val nullableApiGooglePlayVerificationAdapter: JsonAdapter<ApiGooglePlayVerification> =
            moshi.adapter<ApiGooglePlayVerification>(ApiGooglePlayVerification::class.java,
            emptySet(), "googlePlayVerification")
    override fun toString(): String = "GeneratedJsonAdapter(ApiGooglePlayVerificationData)"
    override fun fromJson(reader: JsonReader): ApiGooglePlayVerificationData? {
        reader.beginObject()
        var googlePlayVerification: ApiGooglePlayVerification? = null
        // This flag separates a present null from an absent key. {"google_play_verification":
        // null} yields null, while {} keeps whatever default the no-argument constructor sets.
        var googlePlayVerification_set = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    googlePlayVerification = nullableApiGooglePlayVerificationAdapter.fromJson(reader)
                    googlePlayVerification_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name. If a known
                    // key repeats, it is read again and the last occurrence wins.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ApiGooglePlayVerificationData()
        return result.copy(
                googlePlayVerification = if (googlePlayVerification_set) googlePlayVerification else
                    result.googlePlayVerification)
    }

    override fun toJson(writer: JsonWriter, value: ApiGooglePlayVerificationData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("google_play_verification")
        nullableApiGooglePlayVerificationAdapter.toJson(writer, value.googlePlayVerification)
        writer.endObject()
    }
}
