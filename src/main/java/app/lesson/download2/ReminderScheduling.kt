/*
 * Contract for scheduling learning reminders as a Completable.
 */
package app.lesson.download2

import io.reactivex.Completable

interface ReminderScheduling {
    fun scheduleReminders(): Completable
}
