package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.screens

import android.view.View
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity

/**
 * Closing acts as a back press. The host must be a CydelixTrainerActivity.
 */
internal class CloseClickListener(
    private val screen: MicrophonePermissionScreen
) : View.OnClickListener {
    override fun onClick(v: View) {
        (screen.activity as CydelixTrainerActivity).onBackPressed()
    }
}
