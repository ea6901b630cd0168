/*
 * Realm store of RealmLearningReminder objects keyed by their primaryKey field, with all other
 * behaviour inherited from RealmStore.
 */
package app.cache.store.realm

import app.data.realm.lesson.RealmLearningReminder
import io.realm.RealmQuery

class LearningReminderStore : RealmStore<String, RealmLearningReminder>(RealmLearningReminder::class.java) {
    override fun buildKeyQuery(query: RealmQuery<RealmLearningReminder>, key: String): RealmQuery<RealmLearningReminder> {
        return query.equalTo("primaryKey", key)
    }
}
