/*
 * Converts ApiLesson to and from a JSON object through Moshi. fromJson matches each key against
 * options by index, gathers the values into nullable locals and then builds the lesson. It applies
 * ApiLesson's own defaults and throws only for a missing id or an explicit null in a non-null
 * field. toJson writes all seven keys in a fixed order. The delegate adapters are fetched once, at
 * construction, and reused on every call.
 */
package com.cydelix.mobile.android.core.data.entities

import com.cydelix.mobile.android.commons.media.entities.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiLessonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLesson>() {

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches 0 to 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "description",
            "unlocked",
            "completed",
            "image",
            "include"
        )

    /**
     * One String adapter serves id, title and description.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isUnlocked")

    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter(Image::class.java, emptySet(), "image")

    private val nullableApiIncludeAdapter: JsonAdapter<ApiInclude?> =
        moshi.adapter(ApiInclude::class.java, emptySet(), "include")


    override fun fromJson(reader: JsonReader): ApiLesson {
        // Locals start null so an absent key can be told apart from a sent one; a repeated key
        // keeps its last value.
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var isUnlocked: Boolean? = null
        var isCompleted: Boolean? = null
        var image: Image? = null
        var include: ApiInclude? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws instead of taking the default: "title": null fails,
                // while an omitted title becomes "".
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                2 -> description = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'description' was null at ${reader.path}")
                3 -> isUnlocked = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isUnlocked' was null at ${reader.path}")
                4 -> isCompleted = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isCompleted' was null at ${reader.path}")
                5 -> image = nullableImageAdapter.fromJson(reader)
                6 -> include = nullableApiIncludeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader in step and passes over nested
                    // objects whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":"a1"} this yields an empty title and description, both flags false, and a null
        // image and include.
        return ApiLesson(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title ?: "",
            description = description ?: "",
            isUnlocked = isUnlocked ?: false,
            isCompleted = isCompleted ?: false,
            image = image,
            include = include
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLesson?) {
        if (value == null) {
            // Null values are rejected here; wrap the adapter with nullSafe to write JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("unlocked")
        booleanAdapter.toJson(writer, value.isUnlocked)
        writer.name("completed")
        booleanAdapter.toJson(writer, value.isCompleted)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("include")
        nullableApiIncludeAdapter.toJson(writer, value.include)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiLesson)"

}
