/*
 * Parses the key's file from JSON into valueClass, and FileCache.get2 runs it.
 */
package com.cydelix.mobile.android.core.data.entities.cache

import java.io.File
import java.util.concurrent.Callable

/**
 * Reads a file and parses it to value.
 */
internal class ReadTask<KEY : CacheKey, VALUE>(
    private val cache: FileCache<KEY, VALUE>,
    private val key: KEY
) : Callable<VALUE> {

    override fun call(): VALUE =
        File(cache.directory, cache.fileName(key)).readText().let {
            // A JSON null makes this throw, which get2 turns into an empty result.
            cache.moshi.adapter(cache.valueClass).fromJson(it)!!
        }
}
