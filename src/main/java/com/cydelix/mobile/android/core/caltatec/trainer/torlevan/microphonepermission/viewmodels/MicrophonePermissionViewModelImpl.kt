/*
 * Turns each permission outcome into one requested-permission tracking event, mapping denied to
 * DENIED and granted to AUTHORIZED. Both events carry the same fixed "vocabulary_review" string,
 * and nothing else happens here.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.viewmodels

import app.inject.session.factory.MicrophonePermissionScreenTrackingEvents

class MicrophonePermissionViewModelImpl(private val microphonePermissionScreenTrackingEvents: MicrophonePermissionScreenTrackingEvents) : MicrophonePermissionViewModel {
    override fun onPermissionDenied() {
        microphonePermissionScreenTrackingEvents.trackMicrophonePermissionRequested(MicrophonePermissionScreenTrackingEvents.PermissionStatus.DENIED, "vocabulary_review")
    }

    override fun onPermissionGranted() {
        microphonePermissionScreenTrackingEvents.trackMicrophonePermissionRequested(MicrophonePermissionScreenTrackingEvents.PermissionStatus.AUTHORIZED, "vocabulary_review")
    }

}
