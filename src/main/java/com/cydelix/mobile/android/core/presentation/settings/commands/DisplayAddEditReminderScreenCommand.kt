/*
 * Command contract for showing the add-edit reminder screen, taking an optional reminder to edit
 * and an introduction-mode flag.
 */
package com.cydelix.mobile.android.core.presentation.settings.commands

import com.cydelix.mobile.android.core.common.command.NoReturnCommand
import com.cydelix.mobile.android.core.domain.entities.LearningReminder

interface DisplayAddEditReminderScreenCommand : NoReturnCommand<DisplayAddEditReminderScreenCommand.Args> {
    /**
     * Both fields have defaults, so Args() passes no reminder and introduction mode off.
     */
    data class Args(val editingReminder: LearningReminder? = null, val introductionMode: Boolean = false)
}
