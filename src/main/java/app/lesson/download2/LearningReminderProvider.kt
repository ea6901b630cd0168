/*
 * Contract for loading the current learning reminders as one list.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import io.reactivex.Single

interface LearningReminderProvider {
    fun getReminders(): Single<List<LearningReminder>>
}
