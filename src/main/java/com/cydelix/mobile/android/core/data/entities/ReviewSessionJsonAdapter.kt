/*
 * Reads and writes a ReviewSession as a JSON object with "vocabulary" and "interaction_type" keys,
 * handing each value to a Moshi adapter for its type that is looked up once in the constructor.
 * fromJson accepts the keys in any order, skips unknown ones and throws JsonDataException when
 * either value is null or absent. toJson always writes both keys in a fixed order.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewSessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewSession>() {

    private object JsonName {

        const val Vocabulary = "vocabulary"
        const val InteractionType = "interaction_type"

        /**
         * The order here sets the indexes that selectName returns in fromJson: 0 is vocabulary and
         * 1 is interaction_type.
         */
        val Options: JsonReader.Options = JsonReader.Options.of(Vocabulary, InteractionType)
    }

    private val apiVocabularyAdapter: JsonAdapter<ApiVocabulary> =
        moshi.adapter<ApiVocabulary>(ApiVocabulary::class.java, emptySet(), JsonName.Vocabulary)

    /**
     * The last argument names the property in Moshi's error messages, while the JSON key read and
     * written is interaction_type.
     */
    private val interactionTypeIdAdapter: JsonAdapter<ActivityType> =
        moshi.adapter<ActivityType>(ActivityType::class.java, emptySet(), "interactionType")

    override fun fromJson(reader: JsonReader): ReviewSession {
        reader.beginObject()

        var optionVocabulary: ApiVocabulary? = null
        var optionInteractionType: ActivityType? = null

        while (reader.hasNext()) {
            when (reader.selectName(JsonName.Options)) {
                0 -> {
                    optionVocabulary = apiVocabularyAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here, before the
                    // missing-key check after the loop.
                    optionVocabulary
                        ?: throw JsonDataException("Non-null value '${JsonName.Vocabulary}' was null at ${reader.path}")
                }
                1 -> {
                    optionInteractionType = interactionTypeIdAdapter.fromJson(reader)
                    optionInteractionType
                        ?: throw JsonDataException("Non-null value 'interactionType' was null at ${reader.path}")
                }
                -1 -> {
                    // Both the name and the value are consumed so the loop can go on; e.g.
                    // {"id":3,...} just drops id.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key is repeated, the last value read wins. Checking only after endObject lets the
        // fields come in any order.
        val vocabulary: ApiVocabulary = optionVocabulary ?: throw JsonDataException("Required property '${JsonName.Vocabulary}' missing at ${reader.path}")
        val interactionType: ActivityType = optionInteractionType ?: throw JsonDataException("Required property 'interactionType' missing at ${reader.path}")

        return ReviewSession(vocabulary, interactionType)
    }

    override fun toJson(writer: JsonWriter, value: ReviewSession?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name(JsonName.Vocabulary)
        apiVocabularyAdapter.toJson(writer, value.vocabulary)
        writer.name(JsonName.InteractionType)
        interactionTypeIdAdapter.toJson(writer, value.interactionType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewSession)"
    }
}
