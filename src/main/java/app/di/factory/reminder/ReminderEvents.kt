package app.di.factory.reminder

import com.cydelix.mobile.android.core.domain.entities.LearningReminder

/**
 * Tracking of learning reminders and of the prompt that offers them.
 */
interface ReminderEvents {
    fun reminderShown(reminder: LearningReminder)

    fun reminderCreated(reminder: LearningReminder)

    fun reminderOpened(reminder: LearningReminder)

    fun reminderDeleted(reminder: LearningReminder)

    fun promptInteracted(action: ReminderPromptAction)

    /**
     * The choices of the reminders prompt.
     */
    enum class ReminderPromptAction {
        SCHEDULE,
        ENABLE,
        DISMISS
    }
}
