package app.lesson.download2

import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Single

/**
 * The reminders prompt is available once the user has completed a lesson, has no reminders set
 * and has not been shown the prompt yet.
 */
class RemindersPromptChecker(private val remindersUseCase: LearningReminderProvider,
                             private val hasCompletedLessons: Preference<Boolean>,
                             private val remindersPromptShown: Preference<Boolean>)
    : AvailabilityChecker {

    override fun isAvailable(): Single<Boolean> {
        // A getReminders failure surfaces as an error, not as false.
        return remindersUseCase
            .getReminders()
            .map { reminders ->
                if (reminders.isNotEmpty()) {
                    // Any existing reminder marks the prompt as shown. This persisted side effect
                    // also hides it on later checks.
                    remindersPromptShown.set(true)
                }

                val hasCompleted = hasCompletedLessons.get()
                hasCompleted && !remindersPromptShown.get()
            }
    }
}
