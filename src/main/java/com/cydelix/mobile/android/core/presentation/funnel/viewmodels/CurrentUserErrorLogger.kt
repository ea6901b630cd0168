/*
 * Function object that logs a throwable at error level through Timber with a fixed current-user
 * failure message.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import timber.log.Timber

internal object CurrentUserErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logUserError(throwable)

    private fun logUserError(throwable: Throwable) {
        Timber.e(throwable, "Failed to get current user")
    }
}
