/*
 * Callbacks that the microphone permission screen reports to, on top of the toolbar target
 * contract.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.viewmodels

import app.ui.base.ToolbarTarget

interface MicrophonePermissionViewModel: ToolbarTarget {
    fun onPermissionGranted()
    fun onPermissionDenied()
}
