package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand
import com.cydelix.mobile.android.it.R

internal class ReminderSavedHandler(private val viewModel: AddEditReminderViewModelImpl) : (LearningReminder) -> Unit {
    override fun invoke(reminder: LearningReminder) {
        // The saved event fires first, whether or not the channel check passes.
        viewModel.reminderEvents.reminderSaved(reminder)

        // Offer to open the settings when the reminder channel check fails
        val channel = viewModel.notificationChannelManager.getNotificationChannel(R.string.reminder_channel_name)
        if (!viewModel.notificationChannelManager.ensureNotificationChannel(channel)) {
            viewModel.displayAlertCommand.execute(DisplayAlertCommand.Args(
                message = viewModel.resourceProvider.getString(R.string.reminders_settings_introbody),
                positiveButton = viewModel.resourceProvider.getString(R.string.sidebar_title_settings),
                negativeButton = viewModel.resourceProvider.getString(R.string.button_label_cancel),
                positiveCallback = { viewModel.displayAndroidSettingsPageCommand.execute() },
            ))
        }

        // Navigation back runs right away and does not wait for the alert.
        viewModel.goBackCommand.execute()
    }
}
