/*
 * Maps a user to a Single of their learning reminders, looked up by uuid in the scheduler's
 * reminder store.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import io.reactivex.Single
import io.reactivex.functions.Function

internal class LearningRemindersMapper(
    private val scheduler: ReminderScheduler2) :
    Function<ApiUser, Single<List<LearningReminder>>> {
    override fun apply(it: ApiUser) =
        scheduler.remindersRepository.getReminders(it.uuid)
}
