/*
 * Declares scheduling and cancelling of a learning reminder as Completables, and listing one
 * user's reminders as a Single.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import io.reactivex.Completable
import io.reactivex.Single

interface LearningReminderStore {

    fun scheduleReminder(reminder: LearningReminder): Completable
    fun cancelReminder(reminder: LearningReminder): Completable
    fun getReminders(user: String): Single<List<LearningReminder>>
}
