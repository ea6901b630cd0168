/*
 * Loads the current user, fetches that user's learning reminders and cancels each reminder's
 * alarm, exposing only completion.
 */
package app.lesson.download2

import app.alphabet.repository.LearningReminderStore
import app.device.defaultToEmpty
import app.learning.platform.ReminderScheduler
import io.reactivex.Completable
import app.alphabet.repository.UserRepository

class ReminderScheduler2(
    private val userRepository: UserRepository,
    val remindersRepository: LearningReminderStore,
    val learningRemindersAlarmScheduler: ReminderScheduler
) : ReminderScheduling {

    override fun scheduleReminders(): Completable {
        // ignoreElement drops the reminder list, so callers learn only whether loading and
        // cancelling finished or failed; an exception thrown while cancelling fails the
        // Completable.
        return userRepository.current().defaultToEmpty()
            .flatMapSingle(LearningRemindersMapper(this)).doOnSuccess(
                ReminderScheduleConsumer(this)
            ).ignoreElement()!!
    }
}
