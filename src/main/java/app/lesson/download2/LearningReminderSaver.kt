package app.lesson.download2

import app.alphabet.repository.LearningReminderStore
import app.learning.platform.ReminderScheduler as LearningRemindersAlarmScheduler
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import io.reactivex.Completable

class LearningReminderSaver(private val remindersRepository: LearningReminderStore,
                            private val learningRemindersAlarmScheduler: LearningRemindersAlarmScheduler)
    : ReminderScheduler {

    override fun scheduleReminder(reminder: LearningReminder): Completable {
        // The alarm's cancel runs lazily on subscribe, before the removal. If cancelling throws,
        // the reminder is not removed.
        return Completable.fromAction { learningRemindersAlarmScheduler.cancel(reminder) }
            .andThen(remindersRepository.cancelReminder(reminder))
    }
}
