package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import timber.log.Timber

/**
 * Hands a creation error to Timber.e with a fixed message.
 */
internal object CreateReminderErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Failed to create learning reminder")
    }
}
