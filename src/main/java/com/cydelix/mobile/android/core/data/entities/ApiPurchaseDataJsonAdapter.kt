/*
 * Reads and writes ApiPurchaseData, whose single "purchase" key holds a nested object decoded by
 * the adapter Moshi supplies for ApiGooglePlayVerificationResult. fromJson fills purchase only
 * when the key appears, explicit null included, and otherwise keeps the value from a default
 * ApiPurchaseData(). toJson always writes the key.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The purpose of this Moshi adapter is to give matching object default values from DataClass in case if corresponding fields are not
 * present in JSON message.
 *
 * Default values are derived from plain constructor.
 */
internal class ApiPurchaseDataJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ApiPurchaseData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("purchase"))
    /**
     * The nested type's adapter is looked up once, when this adapter is built, so a type Moshi
     * cannot adapt fails at construction rather than during parsing.
     */
    private val nullableApiGooglePlayVerificationResultAdapter: JsonAdapter<ApiGooglePlayVerificationResult?> =
        moshi.adapter(
            ApiGooglePlayVerificationResult::class.java, setOf(),
            "purchase"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiPurchaseData)"

    override fun fromJson(reader: JsonReader): ApiPurchaseData {
        var purchase: ApiGooglePlayVerificationResult? = null
        var purchaseIsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    purchase = nullableApiGooglePlayVerificationResultAdapter.fromJson(reader)
                    purchaseIsSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"other":1} skips the unknown key, leaves purchaseIsSet false and returns
        // ApiPurchaseData() unchanged, while {"purchase":null} returns a copy with purchase =
        // null.
        return ApiPurchaseData().let { def ->
            def.copy(
                purchase = if(purchaseIsSet) purchase else def.purchase
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiPurchaseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchase")
        nullableApiGooglePlayVerificationResultAdapter.toJson(writer, value.purchase)
        writer.endObject()
    }
}
