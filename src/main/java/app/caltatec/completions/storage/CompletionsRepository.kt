/*
 * Adapts the DAO's blocking calls to the store interface. Single saves and reads are wrapped in Rx
 * types, while bulk saves call the DAO directly.
 */
package app.caltatec.completions.storage

import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion
import io.reactivex.Completable
import io.reactivex.Observable

class CompletionsRepository(private val dao: CompletionsDao) : CompletionsStore {
    /**
     * The insert runs only when subscribed, and once per subscription.
     */
    override fun save(completion: UserCompletion): Completable = Completable.fromCallable {
        dao.insert(completion)
    }

    override fun saveAll(vararg completions: UserCompletion): Unit =
        dao.insertAll(*completions)

    /**
     * Defer queries the DAO at subscribe time, so each subscriber gets the rows present then.
     */
    override fun getAll(): Observable<UserCompletion> =
        Observable.defer { Observable.fromIterable(dao.getAll()) }
}
