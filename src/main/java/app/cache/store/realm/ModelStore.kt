/*
 * Realm store of RealmContentVersion objects looked up by primaryKey; reads, writes and removal
 * come unchanged from RealmStore.
 */
package app.cache.store.realm

import app.data.realm.lesson.RealmContentVersion
import io.realm.RealmQuery

internal class ModelStore : RealmStore<String, RealmContentVersion>(RealmContentVersion::class.java) {

    override fun buildKeyQuery(query: RealmQuery<RealmContentVersion>,
                               key: String): RealmQuery<RealmContentVersion> {
        return query.equalTo("primaryKey", key)
    }
}
