/*
 * Creates a learning reminder for the current user, registers it with the alarm scheduler, saves
 * it in the reminder store and then emits it. If there is no current user, flatMapSingle on the
 * empty Maybe signals NoSuchElementException.
 */
package app.lesson.download2

import app.alphabet.repository.LearningReminderStore
import app.alphabet.repository.UserRepository
import app.learning.platform.ReminderScheduler
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay
import io.reactivex.Single

class LearningReminderScheduling(
    private val userRepository: UserRepository,
    private val remindersRepository: LearningReminderStore,
    private val learningRemindersAlarmScheduler: ReminderScheduler
) : LearningReminderScheduler {

    /**
     * The alarm is scheduled synchronously inside the lambda, before the store Completable is
     * subscribed; the Single emits the reminder only after that store call completes.
     */
    override fun scheduleReminder(
        hour: Int,
        minute: Int,
        weekDays: Set<LearningReminderWeekDay>,
        habit: LearningReminderHabit
    ): Single<LearningReminder> =
        userRepository.current()
            .flatMapSingle { user ->
                LearningReminder(user.uuid, hour, minute, weekDays, habit)
                    .also(learningRemindersAlarmScheduler::schedule)
                    .let { reminder ->
                        remindersRepository.scheduleReminder(reminder).andThen(Single.just(reminder))
                    }
            }
}
