/*
 * Lets a screen release its React Native event listeners through one onDestroy call.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

interface ReactNativeEventsDisposable {
    fun onDestroy()
}
