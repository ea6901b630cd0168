/*
 * Arms reminder alarms: schedule asks nextAlarmMillis for the next trigger time from the injected
 * Clock, then sets a wake-up wall-clock alarm that carries the reminder's broadcast PendingIntent.
 */
package app.learning.platform

import android.app.AlarmManager
import android.content.Context
import com.cydelix.mobile.android.core.domain.entities.LearningReminder

class AlarmReminderScheduler(
        private val context: Context,
        private val alarmScheduler: AlarmScheduler,
        private val calendarProvider: Clock
) : ReminderScheduler {
    override fun schedule(reminder: LearningReminder) {
        val triggerAtMillis = nextAlarmMillis(calendarProvider, reminder)
        alarmScheduler.schedule(
                AlarmManager.RTC_WAKEUP,
                triggerAtMillis,
                reminder.createPendingIntent(context))
    }

    override fun cancel(reminder: LearningReminder) {
        // The rebuilt intent matches the armed one through its hash-based request code.
        alarmScheduler.cancel(reminder.createPendingIntent(context))
    }
}
