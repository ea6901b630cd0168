/*
 * Realm store of Tutorial entries keyed by their primaryKey field. Saving keeps the createdAt of
 * any entry already stored under the same key. Removal deletes each trainer's page groups and
 * their items, then the trainers, and only then the tutorial itself.
 */
package app.cache.store.realm

import app.data.realm.lesson.Tutorial
import io.realm.Realm
import io.realm.RealmQuery

internal class CourseStore : RealmStore<String, Tutorial>(Tutorial::class.java) {

    override fun put(value: Tutorial) {
        // The read of the old createdAt and the write run in one transaction, so both see the same
        // stored state.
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
                queryByKey(realm, key)?.let { course ->
                    course.trainers.forEach { trainer ->
                        trainer.tutorialPageGroups.forEach { it.items.deleteAllFromRealm() }
                        trainer.tutorialPageGroups.deleteAllFromRealm()
                    }
                    // Child lists are cleared while the course is still valid, because a deleted
                    // object's lists can no longer be read.
                    course.trainers.deleteAllFromRealm()
                    course.deleteFromRealm()
                }
            }
        }
    }

    override fun buildKeyQuery(query: RealmQuery<Tutorial>, key: String): RealmQuery<Tutorial> {
        return query.equalTo("primaryKey", key)
    }
}
