/*
 * Reads and writes ApiCourse JSON by hand with Moshi. fromJson matches each key against the
 * options table, decodes the value with the adapter for its type and keeps it in a local variable;
 * after the object ends it builds the course, requiring only id and filling defaults for the rest.
 * toJson writes all seven keys in one fixed order with the same adapters.
 */
package com.cydelix.mobile.android.core.data.entities

import com.cydelix.mobile.android.commons.media.entities.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiCourseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCourse>() {
    /**
     * Order matters: selectName returns the index in this list, which the when in fromJson maps to
     * a field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "active",
        "completed",
        "image",
        "lessons"
    )

    /**
     * Shared by id, title and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by active and completed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "active"
    )

    /**
     * The only adapter whose null result is accepted when reading.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(
        Image::class.java,
        emptySet(),
        "image"
    )

    private val listOfApiLessonAdapter: JsonAdapter<List<ApiLesson>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ApiLesson::class.java
        ),
        emptySet(),
        "lessons"
    )

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("ApiCourse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCourse {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var active: Boolean? = null
        var completed: Boolean? = null
        var image: Image? = null
        var lessons: List<ApiLesson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with an explicit null throws, whereas an absent key falls back to
                // a default below; a repeated key is overwritten by its later value.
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
                3 -> active = booleanAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException(
                    "Non-null value 'active' was null at ${reader.path}"
                )
                4 -> completed = booleanAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException(
                    "Non-null value 'completed' was null at ${reader.path}"
                )
                // "image": null is kept as null.
                5 -> image = nullableImageAdapter.fromJson(
                    reader
                )
                6 -> lessons = listOfApiLessonAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException(
                    "Non-null value 'lessons' was null at ${reader.path}"
                )
            }
        }
        reader.endObject()
        // Only a missing id fails here: {"id":"c1","image":null} yields id c1, empty title and
        // description, active and completed false, no image and an empty lesson list.
        return ApiCourse(
            id = id ?: throw JsonDataException(
                "Required property 'id' missing at ${reader.path}"
            ),
            title = title ?: "",
            description = description ?: "",
            active = active ?: false,
            completed = completed ?: false,
            image = image,
            lessons = lessons ?: listOf()
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCourse?) {
        // Null is rejected outright; callers that need it wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written, even when its value equals the default that reading would fill in.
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
        writer.name("active")
        booleanAdapter.toJson(
            writer,
            value.active
        )
        writer.name("completed")
        booleanAdapter.toJson(
            writer,
            value.completed
        )
        writer.name("image")
        nullableImageAdapter.toJson(
            writer,
            value.image
        )
        writer.name("lessons")
        listOfApiLessonAdapter.toJson(
            writer,
            value.lessons
        )
        writer.endObject()
    }
}
