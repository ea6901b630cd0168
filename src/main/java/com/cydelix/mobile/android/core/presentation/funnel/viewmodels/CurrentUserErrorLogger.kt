package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import i.a.b_2

internal object CurrentUserErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logUserError(throwable)

    /**
     * Only logs the failure; the error is not passed on.
     */
    private fun logUserError(throwable: Throwable) {
        b_2.b(throwable, "Failed to get current user")
    }
}
