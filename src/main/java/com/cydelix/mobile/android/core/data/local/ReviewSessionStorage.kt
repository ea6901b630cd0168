/*
 * Defines a keyed store of review sessions on top of Cache2. It adds bulk saving of a list and a
 * check that reports whether sessions remain.
 */
package com.cydelix.mobile.android.core.data.local

import com.cydelix.mobile.android.core.data.entities.ReviewSession
import com.cydelix.mobile.android.core.data.entities.cache.Cache2
import io.reactivex.Completable
import io.reactivex.Single

interface ReviewSessionStorage : Cache2<ReviewSessionStorageKey, ReviewSession> {
    fun saveSessions(key: ReviewSessionStorageKey, items: List<ReviewSession>): Completable

    fun existsSingle(key: ReviewSessionStorageKey): Single<Boolean>

}
