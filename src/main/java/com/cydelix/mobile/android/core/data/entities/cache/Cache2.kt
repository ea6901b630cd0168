package com.cydelix.mobile.android.core.data.entities.cache

import database.rx.ContentPolicy
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.functions.Consumer

/**
 * Storage of [VALUE]s by [KEY].
 */
interface Cache2<KEY : CacheKey, VALUE> {

    /**
     * Fetch [KEY] if stored.
     */
    fun get2(key: KEY): Maybe<VALUE>

    /**
     * Fetch metadata of [KEY] if stored.
     */
    fun getMetadata(key: KEY): Maybe<ContentPolicy>

    /**
     * Checks if [KEY] is stored.
     */
    fun contains(key: KEY): Boolean

    /**
     * Obtain a writer for [KEY]. Accepting a [VALUE] writes it for that [KEY].
     */
    fun writer(key: KEY): Consumer<VALUE>

    /**
     * Removes all [KEY] and [VALUE] pairs.
     */
    fun clear(): Completable
}
