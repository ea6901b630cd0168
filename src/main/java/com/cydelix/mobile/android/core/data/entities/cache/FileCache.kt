/*
 * Keeps each value as a JSON file named by fileName inside directory, both supplied by subclasses.
 * get2, getMetadata and clear defer disk work until subscription, while contains, delete and
 * writer's accept touch the disk at once.
 */
package com.cydelix.mobile.android.core.data.entities.cache

import app.clock.Clock
import com.squareup.moshi.Moshi
import database.rx.ContentPolicy
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.functions.Consumer
import java.io.File

abstract class FileCache<KEY : CacheKey, VALUE>(
    val moshi: Moshi,
    internal val clock: Clock,
    internal val valueClass: Class<VALUE>
) : Cache2<KEY, VALUE> {

    /**
     * The target directory for this cache.
     */
    abstract val directory: File

    /**
     * Maps a [KEY] to its filename.
     */
    abstract fun fileName(key: KEY): String

    /**
     * The Boolean from ClearTask is discarded, so a partial deletion still completes normally.
     */
    override fun clear() = Completable.fromCallable(ClearTask(this))!!

    /**
     * A missing or unparsable file gives an empty Maybe instead of an error.
     */
    override fun get2(key: KEY) = Maybe.fromCallable(ReadTask(this, key))!!.onErrorComplete()

    override fun contains(key: KEY): Boolean = File(directory, fileName(key)).exists()

    open fun delete(key: KEY) {
        File(directory, fileName(key)).delete()
    }

    /**
     * A missing file gives timestamps of 0 rather than an empty result, because File.lastModified
     * returns 0 for it.
     */
    override fun getMetadata(key: KEY): Maybe<ContentPolicy> = Maybe.fromCallable(FileCallable(this, key))!!
        .map(FileMetadataMapper)!!
        .onErrorComplete()

    override fun writer(key: KEY): Consumer<VALUE> = FileWriter(this, key)
}
