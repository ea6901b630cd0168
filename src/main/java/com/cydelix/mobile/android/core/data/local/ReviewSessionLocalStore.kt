/*
 * Stores review sessions per key as one array in the array store and exposes the queue one session
 * at a time. Reads take the head of the array. Writes either store a whole list or delete the key
 * when the list is empty, so no empty array is kept.
 */
package com.cydelix.mobile.android.core.data.local

import com.cydelix.mobile.android.core.data.entities.ReviewSession
import database.rx.ContentPolicy
import io.reactivex.Completable
import io.reactivex.functions.Consumer
import io.reactivex.Maybe
import io.reactivex.Single

class ReviewSessionLocalStore(private val listStore: ReviewSessionArrayStore): ReviewSessionStorage {

    /**
     * Each accepted session goes to the array store as a one-element array.
     */
    override fun writer(key: ReviewSessionStorageKey): Consumer<ReviewSession> {
        val arrayWriter = listStore.writer(key)
        return Consumer<ReviewSession> { next -> arrayWriter.accept(arrayOf(next)) }
    }

    override fun getMetadata(key: ReviewSessionStorageKey): Maybe<ContentPolicy> {
        return listStore.getMetadata(key)
    }

    override fun clear() = listStore.clear()

    override fun contains(key: ReviewSessionStorageKey): Boolean {
        return listStore.contains(key)
    }

    // Drops the first stored session, stores the rest and reports whether any remain.
    override fun existsSingle(key: ReviewSessionStorageKey): Single<Boolean> {
        // With three stored sessions, two are kept and the result is true. With one, the rest is
        // empty, so the key is deleted and the result is false. With nothing stored, toSingle
        // gives false.
        return listStore.get2(key)
            .map(DropFirstSessionMapper)
            .doOnSuccess { storeOrClear(key, it) }
            .map(NonEmptyListPredicate)
            .toSingle(false)
    }

    /**
     * Nothing is stored until the Completable is subscribed. An empty list deletes the key.
     */
    override fun saveSessions(key: ReviewSessionStorageKey, items: List<ReviewSession>): Completable =
        Single.just(items)
            .doOnSuccess { storeOrClear(key, it) }
            .ignoreElement()

    fun clearSessions(key: ReviewSessionStorageKey) {
        listStore.delete(key)
    }

    /**
     * Empty arrays are filtered out before FirstSessionMapper runs, so first() is never called on
     * an empty array.
     */
    override fun get2(key: ReviewSessionStorageKey): Maybe<ReviewSession> {
        return listStore.get2(key)
            .filter(NonEmptyArrayPredicate)
            .map(FirstSessionMapper)
    }

    //region Helpers
    private fun storeOrClear(key: ReviewSessionStorageKey, items: List<ReviewSession>) {
        // Deleting instead of writing an empty array makes contains return false and
        // get2 find nothing.
        if (items.isEmpty()) {
            clearSessions(key)
        } else {
            val arrayWriter = listStore.writer(key)
            arrayWriter.accept(items.toTypedArray())
        }
    }
    //endregion
}
