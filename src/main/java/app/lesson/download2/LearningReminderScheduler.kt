/*
 * Contract for creating a learning reminder at a given hour and minute on chosen week days with a
 * habit, returning the created reminder.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay
import io.reactivex.Single

interface LearningReminderScheduler {
    fun scheduleReminder(
        hour: Int,
        minute: Int,
        weekDays: Set<LearningReminderWeekDay>,
        habit: LearningReminderHabit
    ): Single<LearningReminder>
}
