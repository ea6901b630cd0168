/*
 * Abstracts completion persistence: single saves and reads return Rx types, while bulk saves run
 * as a plain call.
 */
package app.caltatec.completions.storage

import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion
import io.reactivex.Completable
import io.reactivex.Observable

interface CompletionsStore {
    fun save(completion: UserCompletion): Completable
    fun saveAll(vararg completions: UserCompletion): Unit
    fun getAll(): Observable<UserCompletion>
}
