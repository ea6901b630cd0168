/*
 * Error callback for the current-language request in LanguageSelectionViewModel.onScreenResumed:
 * it logs the failure and falls back to selecting the first display language.
 */
package com.cydelix.mobile.android.core.presentation.base.viewmodels

import timber.log.Timber

internal class CurrentLanguageErrorHandler(
    private val viewModel: LanguageSelectionViewModel,
) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Failed to get current language combination")

        val languages = viewModel.displayLanguages.get()
        if (languages != null) {
            viewModel.selectDisplayLanguage(languages[0].locale)
        }
    }
}
