/*
 * Each execute builds a fresh splash fragment and passes it to Navigator.navigateTo.
 */
package com.cydelix.mobile.android.core.presentation.routing.splash

import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.splash.screens.SplashScreenFragment

class ShowSplashScreenCommand(private val pathManager: Navigator) : Command {

    override fun execute() {
        val fragment = SplashScreenFragment.create()
        pathManager.navigateTo(fragment)
    }
}
