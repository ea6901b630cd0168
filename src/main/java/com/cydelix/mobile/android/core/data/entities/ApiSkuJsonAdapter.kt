/*
 * Converts the SKU JSON object to and from ApiSku, mapping snake_case keys such as
 * learn_language_alpha3 onto the Kotlin properties. fromJson matches each key against the options
 * table by its index and hands the value to the adapter built for that property's type, then
 * builds the result. toJson writes the four keys in a fixed order with the same adapters.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSkuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSku>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is id, 1 is
     * learn_language_alpha3, 2 is period and 3 is promoted.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "learn_language_alpha3", "period", "promoted")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * The boxed Int type lets a JSON null period read as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "period")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "promoted")

    override fun fromJson(reader: JsonReader): ApiSku {
        var id: String? = null
        var learnLanguageAlpha3: String? = null
        var period: Int? = null
        var promoted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> learnLanguageAlpha3 = this.nullableStringAdapter.fromJson(reader)
                2 -> period = this.nullableIntAdapter.fromJson(reader)
                // promoted may be absent, but an explicit null fails the whole read with the
                // reader's path in the message.
                3 -> promoted = this.booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'promoted' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent id, learn_language_alpha3 or period is passed here as null, not left to any
        // default in ApiSku.
        val result = ApiSku(
            id = id,
            learnLanguageAlpha3 = learnLanguageAlpha3,
            period = period
            )
        // promoted is applied afterwards so that an absent key keeps ApiSku's default; for
        // example, {"id":"a"} yields id "a", null language and period, and the default promoted.
        return result.copy(promoted = promoted ?: result.promoted)
    }

    /**
     * Throws on a null object; any null field is written through its nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: ApiSku?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("learn_language_alpha3")
        this.nullableStringAdapter.toJson(writer, value.learnLanguageAlpha3)
        writer.name("period")
        this.nullableIntAdapter.toJson(writer, value.period)
        writer.name("promoted")
        this.booleanAdapter.toJson(writer, value.promoted)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSku)"
}
