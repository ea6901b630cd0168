/*
 * Converts the ApiLearnedItemData wrapper to and from JSON with Moshi, mapping the wire keys
 * "_params", "learned_items" and "_meta" to params, trainerItems and meta. Each field goes through
 * its own delegate adapter, built once from the Moshi instance. Reading starts from a no-argument
 * ApiLearnedItemData() and copies over only the fields the JSON actually supplied.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiLearnedItemDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLearnedItemData>() {

    /**
     * selectName returns the position of the matched key in this list (0 = "_params", 1 =
     * "learned_items", 2 = "_meta"), and fromJson branches on those numbers, so reordering these
     * names changes which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_params", "learned_items", "_meta"
    )

    private val nullableApiParamsAdapter: JsonAdapter<ApiParams?> = moshi.adapter(
        ApiParams::class.java, emptySet(), "params"
    )

    private val listOfApiLearnedItemAdapter: JsonAdapter<List<ApiLearnedItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, ApiLearnedItem::class.java
        ), emptySet(), "trainerItems"
    )

    private val nullableApiMetaAdapter: JsonAdapter<ApiMeta?> = moshi.adapter(
        ApiMeta::class.java, emptySet(), "meta"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiLearnedItemData)"

    override fun fromJson(reader: JsonReader): ApiLearnedItemData {
        reader.beginObject()

        var params: ApiParams? = null
        var trainerItems: List<ApiLearnedItem>? = null
        var meta: ApiMeta? = null
        // These flags tell an explicit JSON null apart from a missing key: {"_params": null} sets
        // params to null, while a body without "_params" keeps the default from
        // ApiLearnedItemData().
        var paramsSet = false
        var metaSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    params = nullableApiParamsAdapter.fromJson(reader)
                    paramsSet = true
                }
                1 -> {
                    // An explicit null list is rejected, but an absent "learned_items" key is
                    // allowed and falls back to the default list.
                    trainerItems = listOfApiLearnedItemAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'trainerItems' was null at ${reader.path}"
                        )
                }
                2 -> {
                    meta = nullableApiMetaAdapter.fromJson(reader)
                    metaSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The no-argument instance supplies the fallback value for every field the JSON left out.
        val result = ApiLearnedItemData()

        return result.copy(
            params = if (paramsSet) params else result.params,
            trainerItems = trainerItems ?: result.trainerItems,
            meta = if (metaSet) meta else result.meta
        )
    }

    /**
     * A null value is refused here, so callers that may pass null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiLearnedItemData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_params")
        nullableApiParamsAdapter.toJson(writer, value.params)
        writer.name("learned_items")
        listOfApiLearnedItemAdapter.toJson(writer, value.trainerItems)
        writer.name("_meta")
        nullableApiMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
