/*
 * Converts CurrentLesson values to and from a JSON object with six snake_case keys, every one
 * holding a string. fromJson reads the keys in any order into nullable locals, matching each key
 * to its position in options. It builds the object only after the whole JSON object is consumed,
 * so both an explicit JSON null and a missing key end in JsonDataException. toJson writes all six
 * keys in one fixed order. A single String adapter from the given Moshi instance does the value
 * conversion in both directions.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrentLessonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentLesson>() {

    /**
     * The position of each name is the number matched in fromJson's when, from 0 for
     * course_overview_id to 5 for learn_language_alpha3, so reordering this list without the
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("course_overview_id", "course_id", "lesson_id",
            "lesson_include_id", "locale", "learn_language_alpha3")

    /**
     * This one adapter serves all six fields, although it is looked up under the first field's
     * name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "courseOverviewId")

    /**
     * The number is only the builder's starting capacity, so the text returned does not depend on
     * it.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CurrentLesson").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentLesson {
        var courseOverviewId: String? = null
        var courseId: String? = null
        var lessonId: String? = null
        var lessonIncludeId: String? = null
        var locale: String? = null
        var learnLanguageAlpha3: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. If a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, and reader.path still points at the
                // offending value.
                0 -> courseOverviewId =
                        stringAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'courseOverviewId' was null at ${reader.path}")
                1 -> courseId =
                        stringAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'courseId' was null at ${reader.path}")
                2 -> lessonId =
                        stringAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'lessonId' was null at ${reader.path}")
                3 -> lessonIncludeId =
                        stringAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'lessonIncludeId' was null at ${reader.path}")
                4 -> locale =
                        stringAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'locale' was null at ${reader.path}")
                5 -> learnLanguageAlpha3 =
                        stringAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'learnLanguageAlpha3' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-property checks run after endObject, so their messages name the object's
        // path rather than a key inside it.
        reader.endObject()
        // Named arguments are evaluated in the order written, so only the first missing property
        // in this order is reported; for example, input holding only course_id fails on
        // courseOverviewId.
        return CurrentLesson(
                courseOverviewId = courseOverviewId ?: throw
                        JsonDataException("Required property 'courseOverviewId' missing at ${reader.path}"),
                courseId = courseId ?: throw
                        JsonDataException("Required property 'courseId' missing at ${reader.path}"),
                lessonId = lessonId ?: throw
                        JsonDataException("Required property 'lessonId' missing at ${reader.path}"),
                lessonIncludeId = lessonIncludeId ?: throw
                        JsonDataException("Required property 'lessonIncludeId' missing at ${reader.path}"),
                locale = locale ?: throw
                        JsonDataException("Required property 'locale' missing at ${reader.path}"),
                learnLanguageAlpha3 = learnLanguageAlpha3 ?: throw
                        JsonDataException("Required property 'learnLanguageAlpha3' missing at ${reader.path}")
        )
    }

    /**
     * Null input throws instead of writing JSON null, so callers that need null support must use
     * the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CurrentLesson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These key strings must match options exactly, or a written value will not be read back
        // into the same field.
        writer.name("course_overview_id")
        stringAdapter.toJson(writer, value.courseOverviewId)
        writer.name("course_id")
        stringAdapter.toJson(writer, value.courseId)
        writer.name("lesson_id")
        stringAdapter.toJson(writer, value.lessonId)
        writer.name("lesson_include_id")
        stringAdapter.toJson(writer, value.lessonIncludeId)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("learn_language_alpha3")
        stringAdapter.toJson(writer, value.learnLanguageAlpha3)
        writer.endObject()
    }
}
