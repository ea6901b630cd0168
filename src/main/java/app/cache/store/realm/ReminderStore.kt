package app.cache.store.realm

import app.data.realm.lesson.RealmGraph
import io.realm.Realm
import io.realm.RealmQuery

internal class ReminderStore : RealmStore<String, RealmGraph>(RealmGraph::class.java) {

    override fun put(value: RealmGraph) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                // keep the creation date of an already stored entry
                val createdAt = queryByKey(transaction, value.readPrimaryKey())?.readCreatedAt()
                        ?: value.readCreatedAt()
                // The passed value is changed in place, so the caller also sees the kept date.
                value.writeCreatedAt(createdAt)
                transaction.copyToRealm(value)
            }
        }
    }

    /**
     * Realm does not cascade deletes, so without this the courses, overviews and lessons would
     * stay behind as orphans.
     */
    override fun remove(key: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { _ ->
                // nested children are deleted before the entry itself
                queryByKey(realm, key)?.let { graph ->
                    graph.readCoursesOverviews().forEach { overview ->
                        overview.readCourses().forEach { course ->
                            course.readLessons().deleteAllFromRealm()
                        }
                        // Courses go only after their lessons, since the lesson lists are reached
                        // through them.
                        overview.readCourses().deleteAllFromRealm()
                    }
                    graph.readCoursesOverviews().deleteAllFromRealm()
                    // The graph is deleted last because its lists are needed to reach every child.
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
