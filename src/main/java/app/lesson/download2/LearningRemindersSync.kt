/*
 * Contract for syncing learning reminders, reporting only completion or error.
 */
package app.lesson.download2

import io.reactivex.Completable

interface LearningRemindersSync {
    fun syncLearningReminders(): Completable
}
