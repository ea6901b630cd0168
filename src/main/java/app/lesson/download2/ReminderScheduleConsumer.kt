/*
 * Cancels the alarm of each learning reminder in the list through the scheduler's alarm scheduler;
 * an empty list cancels nothing.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import io.reactivex.functions.Consumer

internal class ReminderScheduleConsumer(private val scheduler: ReminderScheduler2) :
    Consumer<List<LearningReminder>> {
    override fun accept(reminders: List<LearningReminder>) {
        for (reminder in reminders) {
            scheduler.learningRemindersAlarmScheduler.cancel(reminder)
        }
    }

}
