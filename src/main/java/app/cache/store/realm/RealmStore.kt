/*
 * Generic Realm-backed Store in which each operation opens the default Realm, works on it, and
 * closes it when the block returns. Subclasses supply only buildKeyQuery, which queryByKey applies
 * to a query over valueClass before taking the first match; get, contains, remove and the
 * overriding subclasses all find entries through it. Reads return detached copies made with
 * copyFromRealm, so callers can still use them after the Realm has closed.
 */
package app.cache.store.realm

import app.cache.store.Store
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

abstract class RealmStore<KEY, VALUE : RealmObject> (private val valueClass: Class<VALUE>) : Store<KEY, VALUE> {

    private val storePublisher: PublishSubject<VALUE> by lazy {
        PublishSubject.create<VALUE>()
    }

    override fun getAll() = Realm.getDefaultInstance().use { realm ->
        realm.where(valueClass).findAll().map { realm.copyFromRealm(it) }
    }

    override fun contains(key: KEY) = Realm.getDefaultInstance().use { realm ->
        return@use queryByKey(realm, key) != null
    }

    override fun get(key: KEY) = Realm.getDefaultInstance().use { realm ->
        return@use queryByKey(realm, key)?.run { realm.copyFromRealm(this) }
    }

    /**
     * When the class has a primary key, copyToRealm throws if an entry with that key already
     * exists; update uses copyToRealmOrUpdate to overwrite instead.
     */
    override fun put(value: VALUE) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealm(value)
                storePublisher.onNext(value)
            }
        }
    }

    override fun update(value: VALUE) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(value)
                storePublisher.onNext(value)
            }
        }
    }

    override fun remove(key: KEY) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                queryByKey(it, key)?.deleteFromRealm()
            }
        }
    }

    abstract fun buildKeyQuery(query: RealmQuery<VALUE>, key: KEY): RealmQuery<VALUE>

    protected fun queryByKey(realm: Realm, key: KEY): VALUE? {
        return buildKeyQuery(realm.where(valueClass), key).findFirst()
    }
}
