/*
 * Adds three reminder prompt actions to the toolbar target contract.
 */
package com.cydelix.mobile.android.core.presentation.remindersprompt.viewmodels

import app.ui.base.ToolbarTarget

interface RemindersPromptView : ToolbarTarget {

    fun scheduleReminders()

    fun enableReminders()

    fun dismiss()
}
