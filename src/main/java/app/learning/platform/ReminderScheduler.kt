/*
 * Arms or disarms the alarm for a LearningReminder; AlarmReminderScheduler implements both.
 */
package app.learning.platform

import com.cydelix.mobile.android.core.domain.entities.LearningReminder

interface ReminderScheduler {
    fun schedule(reminder: LearningReminder)
    fun cancel(reminder: LearningReminder)
}
