/*
 * Click listener for the permission button; each click asks the screen to show the microphone
 * permission request.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.screens

import android.view.View

internal class PermissionButtonListener(
    private val screen: MicrophonePermissionScreen
) : View.OnClickListener {
    override fun onClick(
        v: View
    ) {
        screen.showPermissionDialog()
    }
}
