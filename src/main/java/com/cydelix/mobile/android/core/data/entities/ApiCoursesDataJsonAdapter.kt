/*
 * Converts ApiCoursesData to and from a JSON object whose single recognised key is course, handing
 * the nested value to an ApiCourse adapter. Reading ignores any other keys. It starts from a
 * default-constructed ApiCoursesData and replaces only course, and only when that key is present.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCoursesDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCoursesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("course")

    private val apiCourseAdapter: JsonAdapter<ApiCourse> = moshi.adapter(
        ApiCourse::class.java,
        emptySet(),
        "course"
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiCoursesData").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCoursesData {
        var course: ApiCourse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for course throws rather than falling back to the default.
                0 -> course = apiCourseAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException(
                    "Non-null value 'course' was null at ${reader.path}"
                )
            }
        }
        reader.endObject()
        // When course is absent, the value from a fresh ApiCoursesData() is reused, so the result
        // equals the default instance.
        return ApiCoursesData().copy(course = course ?: ApiCoursesData().course)
    }

    override fun toJson(writer: JsonWriter, value: ApiCoursesData?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("course")
        // The course key is always written, since the property is passed straight to the ApiCourse
        // adapter.
        apiCourseAdapter.toJson(
            writer,
            value.course
        )
        writer.endObject()
    }
}
