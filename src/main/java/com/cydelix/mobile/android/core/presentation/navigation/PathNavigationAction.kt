package com.cydelix.mobile.android.core.presentation.navigation

import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.remindersprompt.screen.RemindersPromptScreen

/**
 * Works as a trigger for navigation changes and delegates them to the [Navigator]
 */
class PathNavigationAction(private val pathManager: Navigator) : NavigationAction {
    /**
     * Always opens the reminders prompt screen.
     */
    override fun execute() {
        pathManager.navigateTo(RemindersPromptScreen.Companion.create())
    }
}
