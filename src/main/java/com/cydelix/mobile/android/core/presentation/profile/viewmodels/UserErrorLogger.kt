package com.cydelix.mobile.android.core.presentation.profile.viewmodels

/**
 * Logs a failure to load the current user.
 */
internal object UserErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logError(error)
    }

    private fun logError(error: Throwable) {
        // Logs only; no visible profile state changes here.
        timber.log.Timber.e(error, "Failed to get current user")
    }
}
