/*
 * Logs a failed load of the current language as a Timber error.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import timber.log.Timber

object LogLanguageErrorHandler {
    fun logLanguageError(throwable: Throwable) {
        Timber.e(throwable, "Failed to get the current language")
    }
}
