/*
 * Callback contract for one reminder's enabled state changing by id, and for all reminders
 * toggling at once.
 */
package app.di.factory.reminder

interface ReminderChangeListener {

    fun onReminderChanged(reminderId: String, enabled: Boolean)

    fun onRemindersToggled(enabled: Boolean)
}
