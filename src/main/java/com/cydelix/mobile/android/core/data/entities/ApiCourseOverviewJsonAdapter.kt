/*
 * Converts ApiCourseOverview to and from JSON objects with Moshi, handing each field to a child
 * adapter resolved once in the constructor. Reading matches keys against a fixed option table and
 * collects values into local variables. The object is built only after the whole JSON object is
 * consumed, with defaults applied for absent keys. Writing always emits all six keys in a fixed
 * order.
 */
package com.cydelix.mobile.android.core.data.entities

import com.cydelix.mobile.android.commons.media.entities.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiCourseOverviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCourseOverview>() {
    /**
     * Order matters: selectName returns the index in this list, so positions 0 to 5 must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "unlocked",
        "image",
        "courses"
    )

    /**
     * One String adapter serves id, title and description alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isUnlocked"
    )

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(
        Image::class.java,
        emptySet(),
        "image"
    )

    private val listOfApiCourseAdapter: JsonAdapter<List<ApiCourse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ApiCourse::class.java
        ),
        emptySet(),
        "courses"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiCourseOverview").append(')')
    }

    /**
     * Fields are held as nullable locals so a missing key can be told apart from a present one,
     * and a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ApiCourseOverview {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var isUnlocked: Boolean? = null
        var image: Image? = null
        var courses: List<ApiCourse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, and both the name and its whole value must be
                    // skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is an error here, unlike an absent key, which falls back
                // to a default below.
                0 -> id = stringAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}"
                )
                1 -> title = stringAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException(
                    "Non-null value 'title' was null at ${reader.path}"
                )
                2 -> description = stringAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException(
                    "Non-null value 'description' was null at ${reader.path}"
                )
                3 -> isUnlocked = booleanAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException(
                    "Non-null value 'isUnlocked' was null at ${reader.path}"
                )
                // Image is the only field that accepts an explicit null.
                4 -> image = nullableImageAdapter.fromJson(
                    reader
                )
                5 -> courses = listOfApiCourseAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException(
                    "Non-null value 'courses' was null at ${reader.path}"
                )
            }
        }
        reader.endObject()
        // Only id is required, and the other fallbacks mirror the constructor's defaults, so
        // {"id":"a"} yields an empty title and description, locked, no image and no courses.
        return ApiCourseOverview(
            id = id ?: throw JsonDataException(
                "Required property 'id' missing at ${reader.path}"
            ),
            title = title ?: "",
            description = description ?: "",
            isUnlocked = isUnlocked ?: false,
            image = image,
            courses = courses ?: listOf()
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCourseOverview?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value.id
        )
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value.title
        )
        writer.name("description")
        stringAdapter.toJson(
            writer,
            value.description
        )
        // The JSON key is unlocked, although the property is isUnlocked.
        writer.name("unlocked")
        booleanAdapter.toJson(
            writer,
            value.isUnlocked
        )
        writer.name("image")
        nullableImageAdapter.toJson(
            writer,
            value.image
        )
        writer.name("courses")
        listOfApiCourseAdapter.toJson(
            writer,
            value.courses
        )
        writer.endObject()
    }
}
