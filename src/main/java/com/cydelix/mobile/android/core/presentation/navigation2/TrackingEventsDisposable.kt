/*
 * Lets a screen release its tracking event listeners through one onDestroy call.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

interface TrackingEventsDisposable {
    fun onDestroy()
}
