/*
 * Schedules each learning reminder in a received list through the alarm scheduler held by
 * LearningRemindersSync2.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import io.reactivex.functions.Consumer

/**
 * [Consumer] that takes a list of [LearningReminder]s and schedules them.
 */
internal class ReminderScheduler3(
        private val reminderSync: LearningRemindersSync2
) : Consumer<List<LearningReminder>> {

    override fun accept(reminders: List<LearningReminder>) {
        // Reminders are scheduled one by one in list order. An empty list schedules nothing, and
        // an exception stops the remaining ones.
        for (reminder in reminders) {
            reminderSync
                    .learningRemindersAlarmScheduler
                    .schedule(reminder)
        }
    }
}
