/*
 * Converts a single ApiLearnedItem to and from JSON with Moshi, renaming snake_case keys such as
 * "display_language_text" to the Kotlin property names. fromJson reads keys in any order, collects
 * values in locals, and skips unknown keys. It then builds an item from the required id and copies
 * in whatever else was present. toJson always writes all seven keys in a fixed order.
 */
package com.cydelix.mobile.android.core.data.entities

import com.cydelix.mobile.android.commons.media.entities.Image
import com.cydelix.mobile.android.commons.media.entities.Sound
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiLearnedItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLearnedItem>() {

    /**
     * The indices from selectName follow this order, so "image" is 1 and "display_language_text"
     * is 2. The when branches in fromJson depend on these exact positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "image", "display_language_text", "learn_language_text", "sound", "times_reviewed", "last_reviewed_at"
    )

    /**
     * One non-null String adapter serves id and both language texts, so each of those rejects a
     * JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(
        Image::class.java, emptySet(), "image"
    )

    private val nullableSoundAdapter: JsonAdapter<Sound?> = moshi.adapter(
        Sound::class.java, emptySet(), "sound"
    )

    /**
     * javaObjectType asks for the boxed Integer type, so the adapter can return null for
     * "times_reviewed": null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "timesReviewed"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "lastReviewedAt"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiLearnedItem)"

    override fun fromJson(reader: JsonReader): ApiLearnedItem {
        reader.beginObject()

        var id: String? = null
        var displayLanguageText: String? = null
        var learnLanguageText: String? = null
        var image: Image? = null
        var sound: Sound? = null
        var timesReviewed: Int? = null
        var lastReviewedAt: String? = null

        // The flags record that a nullable key was present at all. For example,
        // {"id":"a1","image":null} sets imageSet, so image becomes null. Because "sound" is
        // absent, sound keeps ApiLearnedItem's default.
        var imageSet = false
        var soundSet = false
        var timesSet = false
        var dateSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                1 -> {
                    image = nullableImageAdapter.fromJson(reader)
                    imageSet = true
                }
                2 -> {
                    // A null text fails immediately, with the reader path in the message. A
                    // missing text key falls back to the default in the copy below.
                    displayLanguageText = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'displayLanguageText' was null at ${reader.path}")
                }
                3 -> {
                    learnLanguageText = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'learnLanguageText' was null at ${reader.path}")
                }
                4 -> {
                    sound = nullableSoundAdapter.fromJson(reader)
                    soundSet = true
                }
                5 -> {
                    timesReviewed = nullableIntAdapter.fromJson(reader)
                    timesSet = true
                }
                6 -> {
                    lastReviewedAt = nullableStringAdapter.fromJson(reader)
                    dateSet = true
                }
                -1 -> {
                    // Unknown keys are consumed name and value together, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // id is the only value the constructor is given. If "id" never appeared, parsing fails
        // here, after the whole object has been read.
        val result = ApiLearnedItem(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
        )

        // Present values override the defaults and absent ones keep them. For example,
        // {"id":"a1","times_reviewed":3} gives timesReviewed 3, while lastReviewedAt stays at its
        // default.
        return result.copy(
            id = id ?: result.id,
            image = if (imageSet) image else result.image,
            displayLanguageText = displayLanguageText ?: result.displayLanguageText,
            learnLanguageText = learnLanguageText ?: result.learnLanguageText,
            sound = if (soundSet) sound else result.sound,
            timesReviewed = if (timesSet) timesReviewed else result.timesReviewed,
            lastReviewedAt = if (dateSet) lastReviewedAt else result.lastReviewedAt,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLearnedItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written under their JSON names. Each nullable field goes through its nullable
        // adapter, so a null property is handed to the writer as a null value instead of being
        // skipped here.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("display_language_text")
        stringAdapter.toJson(writer, value.displayLanguageText)
        writer.name("learn_language_text")
        stringAdapter.toJson(writer, value.learnLanguageText)
        writer.name("sound")
        nullableSoundAdapter.toJson(writer, value.sound)
        writer.name("times_reviewed")
        nullableIntAdapter.toJson(writer, value.timesReviewed)
        writer.name("last_reviewed_at")
        nullableStringAdapter.toJson(writer, value.lastReviewedAt)
        writer.endObject()
    }
}
