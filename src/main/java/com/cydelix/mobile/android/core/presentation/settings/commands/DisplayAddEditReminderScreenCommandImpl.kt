/*
 * Executes the add-edit reminder command by creating AddEditReminderScreen from the args and
 * adding it through the navigator's addFragment rather than resetting navigation.
 */
package com.cydelix.mobile.android.core.presentation.settings.commands

import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.reminder.screen.AddEditReminderScreen

class DisplayAddEditReminderScreenCommandImpl(private val pathManager: Navigator) : DisplayAddEditReminderScreenCommand {
    override fun execute(args: DisplayAddEditReminderScreenCommand.Args) {
        // The second addFragment argument is the inverse of introductionMode: false in
        // introduction mode, true otherwise.
        pathManager.addFragment(AddEditReminderScreen.newInstance(args.editingReminder, args.introductionMode),
            !args.introductionMode)
    }
}
