package com.cydelix.mobile.android.core.presentation.lessonsupport

import com.crashlytics.android.Crashlytics

/**
 * Logs messages to crashlytics crash reporting system.
 */
class CrashlyticsLogger : Logger2 {
    /**
     * Passes the message on as is, null included, with no formatting.
     */
    override fun log(message: String?) {
        Crashlytics.log(message)
    }
}
