/*
 * Phone state listener base that forwards only the ringing call state to onPhoneRinging. Every
 * state still reaches the superclass first, and all states other than ringing are otherwise
 * ignored.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

internal abstract class PhoneCallPauseListener : PhoneStateListener() {

    override fun onCallStateChanged(state: Int, incomingNumber: String?) {

        super.onCallStateChanged(state, incomingNumber)
        when (state) {

            TelephonyManager.CALL_STATE_RINGING -> onPhoneRinging()
        }
    }

    /**
     * Called when the phone is ringing
     */
    abstract fun onPhoneRinging()
}
