/*
 * Runs after a reminder is saved. It reports the creation, then checks the reminder notification
 * channel. If that check returns false, it shows an alert whose positive button opens the Android
 * settings page. The screen goes back in every case, right after the alert is requested.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand
import com.cydelix.mobile.android.it.R

internal class ReminderSavedHandler(private val viewModel: AddEditReminderViewModelImpl) : (LearningReminder) -> Unit {
    override fun invoke(reminder: LearningReminder) {
        viewModel.reminderEvents.reminderCreated(reminder)

        // Offer to open the settings when the reminder channel check fails
        val channel = viewModel.notificationManagerWrapper.getNotificationChannel(R.string.reminder_channel_name)
        if (!viewModel.notificationManagerWrapper.ensureNotificationChannel(channel)) {
            viewModel.displayAlertCommand.execute(DisplayAlertCommand.Args(
                message = viewModel.resourceProvider.getStringById(R.string.reminders_settings_introbody),
                positiveButtonLabel = viewModel.resourceProvider.getStringById(R.string.sidebar_title_settings),
                negativeButtonLabel = viewModel.resourceProvider.getStringById(R.string.button_label_cancel),
                positiveButtonCallback = { viewModel.displayAndroidSettingsPageCommand.execute() },
            ))
        }

        // Going back is not tied to the alert's buttons, and cancel has no callback here.
        viewModel.goBackCommand.execute()
    }
}
