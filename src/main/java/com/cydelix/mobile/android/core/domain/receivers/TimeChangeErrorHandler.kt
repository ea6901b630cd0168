/*
 * Logs failures to reschedule alarms after a time change through Timber.
 */
package com.cydelix.mobile.android.core.domain.receivers

object TimeChangeErrorHandler {
    fun logTimeChangeFailure(error: Throwable) {
        timber.log.Timber.e(error, "Failed to reschedule alarms on time change")
    }
}
