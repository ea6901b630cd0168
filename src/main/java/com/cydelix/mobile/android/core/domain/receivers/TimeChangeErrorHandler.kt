package com.cydelix.mobile.android.core.domain.receivers

object TimeChangeErrorHandler {
    /**
     * Receives errors from a reschedule after a time change.
     */
    fun logTimeChangeFailure(error: Throwable) {
        i.a.b_2.b(error, "Failed to reschedule alarms on time change")
    }
}
