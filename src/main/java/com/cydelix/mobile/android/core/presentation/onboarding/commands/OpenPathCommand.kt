/*
 * Onboarding command that, when executed, asks the navigator to reset to a newly created
 * OnboardingScreen through resetTo.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.commands

import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.onboarding.screens.OnboardingScreen

/**
 * Navigates to onboarding screen.
 */
class OpenPathCommand(private val pathManager: Navigator) : PathCommand {
    override fun execute() {
        pathManager.resetTo(OnboardingScreen.newInstance())
    }
}
