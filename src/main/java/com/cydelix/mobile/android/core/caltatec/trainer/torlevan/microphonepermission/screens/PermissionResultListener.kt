/*
 * Receives the microphone permission outcome for a MicrophonePermissionScreen. On grant it
 * notifies the view model, if one is present, and shows a TorleVanFragment for the same trainer
 * item. On denial it notifies the view model and leaves through a back press.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.screens

import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity
import com.cydelix.mobile.android.core.caltatec.trainer.speakingscreen.TorleVanFragment

class PermissionResultListener internal constructor(
    private val screen: MicrophonePermissionScreen
) : CydelixTrainerActivity.MicrophonePermissionCallback {

    override fun onPermissionGranted() {
        screen.viewModel?.onPermissionGranted()

        (screen.activity as CydelixTrainerActivity).showFragment(
            TorleVanFragment.newInstance(screen.trainerItem),
            false
        )
    }

    override fun onPermissionDenied() {
        screen.viewModel?.onPermissionDenied()

        (screen.activity as CydelixTrainerActivity).onBackPressed()
    }
}
