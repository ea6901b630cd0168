/*
 * Maps ApiUserData to and from a JSON object with one optional, nullable "user" key. The nested
 * value goes to the adapter Moshi resolves for ApiUser. Unlike the other adapters here, this one
 * accepts a JSON null for its field.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiUserDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiUserData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val nullableApiUserAdapter: JsonAdapter<ApiUser?> = moshi.adapter(
        ApiUser::class.java,
        emptySet(),
        "user"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiUserData)"

    override fun fromJson(reader: JsonReader): ApiUserData {
        reader.beginObject()
        var user: ApiUser? = null
        // The flag separates an absent key from an explicit null: {} keeps base.user, and
        // {"user":null} sets user to null.
        var userSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = nullableApiUserAdapter.fromJson(reader)
                    userSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val base = ApiUserData()
        return base.copy(
            user = if (userSet) user else base.user,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUserData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        // The key is written even when user is null, and writing that null is left to the ApiUser
        // adapter.
        nullableApiUserAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
