/*
 * Logs a failure to store a language combination as a Timber error, keeping the throwable.
 */
package com.cydelix.mobile.android.core.presentation.base.viewmodels

import timber.log.Timber

internal object LanguageCombinationErrorHandler {

    fun logFailure(throwable: Throwable) {
        Timber.e(throwable, "Failed to store language combination")
    }
}
