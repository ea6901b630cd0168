package app.lesson.download2

import io.reactivex.Completable

/**
 * Task that schedules the learning reminders of the current user again.
 */
interface RemindersSyncTask {

    /**
     * Completes once the reminders are scheduled; failures arrive as a Completable error.
     */
    fun syncReminders(): Completable
}
