/*
 * Path command whose execute passes FunnelLanguageSelectionScreen.newInstance() to the injected
 * Navigator, so a new call is made each time it runs.
 */
package com.cydelix.mobile.android.core.presentation.navigation.commands

import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.funnel.screens.FunnelLanguageSelectionScreen

class ProceedToFunnelCommand constructor(private val pathManager: Navigator) :
    PathCommand {
    override fun execute() {
        pathManager.navigateTo(FunnelLanguageSelectionScreen.newInstance())
    }
}
