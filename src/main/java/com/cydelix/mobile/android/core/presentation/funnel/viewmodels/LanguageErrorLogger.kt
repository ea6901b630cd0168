/*
 * Function object logging a throwable at error level through Timber, with a fixed current-language
 * failure message.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import timber.log.Timber

internal object LanguageErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logLanguageError(throwable)

    private fun logLanguageError(throwable: Throwable) {
        Timber.e(throwable, "Failed to get the current language")
    }
}
