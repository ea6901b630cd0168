/*
 * Opens the learner tools screen for a chosen language combination. It reads the device identifier
 * and the environment preference when called, builds the screen through its factory method, and
 * hands it to the Navigator.
 */
package com.cydelix.mobile.android.core.presentation.launcher

import app.device.DeviceIdentifier
import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.learnertools.screen.LearnerToolsScreen

class LearnerToolsLauncher(
    private val pathManager: Navigator,
    private val deviceIdentifier: DeviceIdentifier,
    private val useStagingEnvironment: Preference<Boolean>
) : LanguageCombinationConsumer {

    override fun accept(lc: ApiLanguageCombination) {
        // The staging preference is read on every accept, so changing it affects only screens
        // opened afterwards; true maps to "staging" and false to "production".
        pathManager.navigateTo(
            LearnerToolsScreen.newInstance(
                deviceIdentifier.get(),
                lc,
                if (useStagingEnvironment.get()) "staging" else "production"
            )
        )
    }
}
