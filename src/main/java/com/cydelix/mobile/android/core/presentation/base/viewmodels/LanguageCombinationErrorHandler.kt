package com.cydelix.mobile.android.core.presentation.base.viewmodels

import i.a.b_2

internal object LanguageCombinationErrorHandler {

    /**
     * Passes the throwable on with a fixed message and rethrows nothing.
     */
    fun logFailure(throwable: Throwable) {
        b_2.b(throwable, "Failed to store language combination")
    }
}
