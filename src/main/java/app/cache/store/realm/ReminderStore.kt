/*
 * Realm store of RealmGraph entries keyed by primaryKey. Saving keeps the createdAt of an entry
 * already stored under that key. Removal deletes the graph's whole subtree in order: the lessons
 * of each course, then the courses of each overview, then the overviews, and last the graph.
 */
package app.cache.store.realm

import app.data.realm.lesson.RealmGraph
import io.realm.Realm
import io.realm.RealmQuery

internal class ReminderStore : RealmStore<String, RealmGraph>(RealmGraph::class.java) {

    override fun put(value: RealmGraph) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                // keep the creation date of an already stored entry
                val createdAt = queryByKey(transaction, value.primaryKey)?.createdAt
                        ?: value.createdAt
                value.createdAt = createdAt
                transaction.copyToRealmOrUpdate(value)
            }
        }
    }

    override fun remove(key: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { _ ->
                // nested children are deleted before the entry itself
                queryByKey(realm, key)?.let { graph ->
                    graph.coursesOverviews.forEach { overview ->
                        overview.courses.forEach { course ->
                            course.lessons.deleteAllFromRealm()
                        }
                        // Lists are cleared while their owner is still valid, since a deleted
                        // object's lists can no longer be read.
                        overview.courses.deleteAllFromRealm()
                    }
                    graph.coursesOverviews.deleteAllFromRealm()
                    graph.deleteFromRealm()
                }
            }
        }
    }

    override fun buildKeyQuery(query: RealmQuery<RealmGraph>,
                               key: String): RealmQuery<RealmGraph> {
        return query.equalTo("primaryKey", key)
    }
}
