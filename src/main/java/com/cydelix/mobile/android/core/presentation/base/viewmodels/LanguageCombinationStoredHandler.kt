/*
 * Success callback for storeLanguageCombination. It passes the combination returned by the
 * resolver to the subclass's onLanguageCombinationStored on the main thread.
 */
package com.cydelix.mobile.android.core.presentation.base.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

internal class LanguageCombinationStoredHandler(
    private val languageSelectionViewModel: LanguageSelectionViewModel,
) :
    Function1<ApiLanguageCombination, Unit> {
    override fun invoke(languageCombination: ApiLanguageCombination) {
        languageSelectionViewModel.onLanguageCombinationStored(languageCombination)
    }
}
