/*
 * Moshi adapter that reads and writes ClassifiedErrorData as a JSON object with the single key
 * classified_errors. The list itself goes to a List<ClassifiedError> adapter from the Moshi
 * instance, so each element is handled by whatever ClassifiedError adapter Moshi supplies. On
 * read, unknown keys are skipped. If the key is absent, the list of a default-constructed
 * ClassifiedErrorData is used instead. On write, the key is always emitted.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ClassifiedErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<ClassifiedErrorData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("classified_errors")
    /**
     * The third argument is the property name Moshi is given for this lookup; the adapter is built
     * once and reused for every read and write.
     */
    private val listOfClassifiedErrorAdapter: JsonAdapter<List<ClassifiedError>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ClassifiedError::class.java),
            emptySet(),
            "classifiedErrors"
        )

    override fun fromJson(reader: JsonReader): ClassifiedErrorData {
        var classifiedErrors: List<ClassifiedError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here at once, while an absent key is not an
                // error and falls back to the default below.
                0 -> classifiedErrors = listOfClassifiedErrorAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'classifiedErrors' was null at ${reader.path}"
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClassifiedErrorData(
            classifiedErrors = classifiedErrors ?: ClassifiedErrorData().classifiedErrors
        )
    }

    /**
     * A null value throws rather than writing JSON null, so nullable use needs the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ClassifiedErrorData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classified_errors")
        listOfClassifiedErrorAdapter.toJson(writer, value.classifiedErrors)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClassifiedErrorData)"
    }
}
