/*
 * Binds the generic file cache to review session keys and arrays of sessions, so Moshi parses each
 * file as that array type.
 */
package com.cydelix.mobile.android.core.data.local

import app.clock.Clock
import com.cydelix.mobile.android.core.data.entities.ReviewSession
import com.cydelix.mobile.android.core.data.entities.cache.FileCache
import com.squareup.moshi.Moshi

abstract class ReviewSessionArrayStore(moshi: Moshi, clock: Clock) :
    FileCache<ReviewSessionStorageKey, Array<ReviewSession>>(moshi, clock, Array<ReviewSession>::class.java)
