/*
 * Serializes a value to JSON with Moshi and overwrites the key's file, creating the directory
 * first when needed.
 */
package com.cydelix.mobile.android.core.data.entities.cache

import app.io.files.setLastModified
import io.reactivex.functions.Consumer
import java.io.File

/**
 * Writes a file with serialized value. Always overwrites the target.
 */
internal class FileWriter<KEY : CacheKey, VALUE>(
    private val cache: FileCache<KEY, VALUE>,
    private val key: KEY
) : Consumer<VALUE> {

    override fun accept(value: VALUE) {
        val directory = cache.directory
        // If the directory neither exists nor can be created, the value is silently not written.
        if (directory.exists() or directory.mkdirs()) {
            File(directory, cache.fileName(key)).let {
                it.writeText(cache.moshi.adapter(cache.valueClass).toJson(value))
                // This must follow writeText, because writing resets the modification time.
                it.setLastModified(cache.clock)
            }
        }
    }
}
