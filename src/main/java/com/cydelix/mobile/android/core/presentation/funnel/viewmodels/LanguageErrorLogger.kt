package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import i.a.b_2

internal object LanguageErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logLanguageError(throwable)

    /**
     * Only logs the failure; the error is not passed on.
     */
    private fun logLanguageError(throwable: Throwable) {
        b_2.b(throwable, "Failed to get the current language")
    }
}
