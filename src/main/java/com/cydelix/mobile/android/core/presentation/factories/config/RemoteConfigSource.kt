/*
 * Read and refresh operations for remote configuration, with fetching exposed as a Completable.
 */
package com.cydelix.mobile.android.core.presentation.factories.config

import io.reactivex.Completable

interface RemoteConfigSource {
    fun getBoolean(key: String): Boolean
    fun getString(key: String): String
    fun fetchConfig(): Completable
}
