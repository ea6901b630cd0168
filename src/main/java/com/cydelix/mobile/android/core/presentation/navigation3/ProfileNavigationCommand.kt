/*
 * Navigation command that, when executed, hands a newly built profile screen to the navigator's
 * resetTo.
 */
package com.cydelix.mobile.android.core.presentation.navigation3

import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.profile.screens.ProfileScreen

class ProfileNavigationCommand(
    private val pathManager: Navigator
) : NavigationCommand {

    override fun execute() {
        // A new instance is built on every execute, so no fragment object is reused between runs.
        pathManager.resetTo(ProfileScreen.newInstance())
    }
}
