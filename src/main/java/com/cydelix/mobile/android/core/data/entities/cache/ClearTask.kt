/*
 * Wrapped by FileCache.clear, so deletion runs only when the Completable is subscribed.
 */
package com.cydelix.mobile.android.core.data.entities.cache

import java.util.concurrent.Callable

/**
 * Deletes the cache directory recursively.
 */
internal class ClearTask<KEY : CacheKey, VALUE>(private val cache: FileCache<KEY, VALUE>) : Callable<Boolean> {

    /**
     * Also returns true when the directory is already absent.
     */
    override fun call(): Boolean = cache.directory.deleteRecursively()
}
