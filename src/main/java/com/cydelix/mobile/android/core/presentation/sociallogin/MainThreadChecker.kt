/*
 * Throws IllegalStateException with the given message when called off the main thread's looper.
 */
package com.cydelix.mobile.android.core.presentation.sociallogin

import android.os.Looper

internal object MainThreadChecker {

    fun checkMainThread(message: String = "Not on main thread") {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException(message)
        }
    }
}
