/*
 * Logs failures of the receiver's fallback rescheduling chain through Timber.
 */
package com.cydelix.mobile.android.core.domain.receivers

object RescheduleErrorHandler {
    fun logRescheduleFailure(error: Throwable) {
        timber.log.Timber.e(error, "Failed to reschedule alarms after catching a class not found")
    }
}
