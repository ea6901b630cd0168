/*
 * Contract that takes a LearningReminder and reports the outcome through a Completable.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import io.reactivex.Completable

interface ReminderScheduler {

    fun scheduleReminder(reminder: LearningReminder): Completable
}
