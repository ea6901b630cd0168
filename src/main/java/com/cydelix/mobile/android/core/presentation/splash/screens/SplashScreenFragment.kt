/*
 * Splash screen fragment that supplies only a screen name and a layout; its binding callback does
 * nothing with the binding.
 */
package com.cydelix.mobile.android.core.presentation.splash.screens

import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.SimpleBindingBase
import com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels.SplashView
import com.cydelix.mobile.android.it.R

class SplashScreenFragment : DataBindingBaseFragment<SimpleBindingBase, SplashView>() {

    override val screenName: String = "SplashScreen"

    override val layoutResource: Int = R.layout.splash_screen

    /**
     * Left empty: unlike MicrophoneSettingsFragment, no view model is assigned to the binding
     * here.
     */
    override fun onViewDataBindingCreated(binding: SimpleBindingBase) {
    }

    companion object {

        fun create(): SplashScreenFragment = SplashScreenFragment()
    }
}
