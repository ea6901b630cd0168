/*
 * Keeps learning reminders in a store keyed by each reminder's primary key. Scheduling puts a
 * converted record, and cancelling removes by that key. Reading filters every stored record by
 * user uuid.
 */
package app.alphabet.repository

import app.cache.store.Store
import app.data.realm.lesson.RealmLearningReminder
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.domain.entities.mapping.fromRealmLearningReminder
import com.cydelix.mobile.android.core.domain.entities.mapping.toRealmLearningReminder
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ReminderRepository(private val store: Store<String, RealmLearningReminder>) : LearningReminderStore {

    /**
     * Loads all records, then filters them in memory; a user with no reminders gets an empty list,
     * not an error. The work starts only on subscription.
     */
    override fun getReminders(uuid: String): Single<List<LearningReminder>> =
        Single.fromCallable { store.getAll() }
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { it.uuid == uuid }
            .map { it.fromRealmLearningReminder() }
            .toList()

    override fun cancelReminder(reminder: LearningReminder): Completable {
        return Completable.fromAction {
            val realmReminder = reminder.toRealmLearningReminder()
            // Converting first is how the primary key is obtained; only that key is used.
            store.remove(realmReminder.primaryKey)
        }
    }

    override fun scheduleReminder(reminder: LearningReminder): Completable {
        return Completable.fromAction {
            store.put(reminder.toRealmLearningReminder())
        }
    }
}
