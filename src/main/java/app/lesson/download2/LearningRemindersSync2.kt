package app.lesson.download2

import app.device.defaultToEmpty
import app.learning.platform.ReminderScheduler
import app.alphabet.repository.LearningReminderStore
import app.alphabet.repository.UserRepository
import io.reactivex.Completable

/**
 * Sync task that schedules the learning reminders of the current user.
 */
class LearningRemindersSync2(

        // Used to retrieve the current user.
        private val userRepository: UserRepository,

        val remindersRepository: LearningReminderStore,

        val learningRemindersAlarmScheduler: ReminderScheduler

) : ContentPreloadTask {

    /**
     * Fetches the current user and schedules the reminders found for that user.
     */
    override fun prefetch(): Completable {

        // Reminders are scheduled as a side effect of the mapped list; ignoreElement drops the
        // list, so callers see only completion or the first error.
        return userRepository.current()
                .defaultToEmpty()
                .flatMapSingle(LearningRemindersMapper2(this))
                .doOnSuccess(ReminderScheduler3(this))
                .ignoreElement()
    }
}
