package com.cydelix.mobile.android.core.data.entities.cache

import java.io.File
import java.util.concurrent.Callable

/**
 * Returns a target file for a given [KEY].
 */
internal class FileCallable<KEY : CacheKey, VALUE>(
    private val cache: FileCache<KEY, VALUE>,
    private val key: KEY
) : Callable<File> {

    /**
     * There is no existence check, so a missing key still yields a File.
     */
    override fun call(): File = File(cache.directory, cache.fileName(key))
}
