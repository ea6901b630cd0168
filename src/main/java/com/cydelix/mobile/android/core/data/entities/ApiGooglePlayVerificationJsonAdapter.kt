/*
 * Reads and writes ApiGooglePlayVerification as a flat JSON object of four nullable strings whose
 * snake_case keys differ from the property names; for instance, android_package_id maps to
 * packageName. All four fields share one String adapter. fromJson pairs each local with a presence
 * flag and lays only the keys it saw over a default instance. toJson emits every key in the same
 * order as options.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiGooglePlayVerificationJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiGooglePlayVerification>() {
    /**
     * selectName returns a position in this list, so indexes 0 to 3 must stay lined up with the
     * when branches and the property each branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("android_package_id",
            "google_play_order_id", "recurring_payment_google_play_reference", "subscription_id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "packageName")
    override fun toString(): String = "GeneratedJsonAdapter(ApiGooglePlayVerification)"
    override fun fromJson(reader: JsonReader): ApiGooglePlayVerification? {
        reader.beginObject()
        var packageName: String? = null
        var packageName_set = false
        var googlePlayOrderId: String? = null
        var googlePlayOrderId_set = false
        var recurringPaymentGooglePlayReference: String? = null
        var recurringPaymentGooglePlayReference_set = false
        var subscriptionId: String? = null
        var subscriptionId_set = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                    packageName_set = true
                }
                1 -> {
                    googlePlayOrderId = nullableStringAdapter.fromJson(reader)
                    googlePlayOrderId_set = true
                }
                2 -> {
                    recurringPaymentGooglePlayReference = nullableStringAdapter.fromJson(reader)
                    recurringPaymentGooglePlayReference_set = true
                }
                3 -> {
                    subscriptionId = nullableStringAdapter.fromJson(reader)
                    subscriptionId_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ApiGooglePlayVerification()
        // For example, {"subscription_id": null, "extra": 5} sets subscriptionId to null because
        // its flag is set and skips extra. It leaves packageName, googlePlayOrderId and
        // recurringPaymentGooglePlayReference at the defaults of ApiGooglePlayVerification().
        return result.copy(
                packageName = if (packageName_set) packageName else result.packageName,
                googlePlayOrderId = if (googlePlayOrderId_set) googlePlayOrderId else
                    result.googlePlayOrderId,
                recurringPaymentGooglePlayReference = if (recurringPaymentGooglePlayReference_set)
                    recurringPaymentGooglePlayReference else result.recurringPaymentGooglePlayReference,
                subscriptionId = if (subscriptionId_set) subscriptionId else result.subscriptionId)
    }

    override fun toJson(writer: JsonWriter, value: ApiGooglePlayVerification?) {
        // A null input throws instead of writing JSON null, so a nullable value must go through
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android_package_id")
        // Null fields go to the string adapter as they are. Whether the key then appears with null
        // or is dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.packageName)
        writer.name("google_play_order_id")
        nullableStringAdapter.toJson(writer, value.googlePlayOrderId)
        writer.name("recurring_payment_google_play_reference")
        nullableStringAdapter.toJson(writer, value.recurringPaymentGooglePlayReference)
        writer.name("subscription_id")
        nullableStringAdapter.toJson(writer, value.subscriptionId)
        writer.endObject()
    }
}
