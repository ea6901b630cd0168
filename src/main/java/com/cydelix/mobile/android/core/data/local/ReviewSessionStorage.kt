package com.cydelix.mobile.android.core.data.local

import com.cydelix.mobile.android.core.data.entities.ReviewSession
import com.cydelix.mobile.android.core.data.entities.cache.Cache
import d.a.b_2
import d.a.y

interface ReviewSessionStorage : Cache<ReviewSessionStorageKey, ReviewSession> {
    /**
     * Writes all sessions for the key at once; an empty list deletes its entry.
     */
    fun saveSessions(key: ReviewSessionStorageKey, items: List<ReviewSession>): b_2

    fun existsSingle(key: ReviewSessionStorageKey): y<Boolean>

}
