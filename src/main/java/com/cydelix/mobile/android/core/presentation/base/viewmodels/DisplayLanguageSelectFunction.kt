/*
 * Success callback for the current-language request: the locale mapped from the stored combination
 * becomes the selected display language.
 */
package com.cydelix.mobile.android.core.presentation.base.viewmodels

import java.util.Locale

internal class DisplayLanguageSelectFunction(
    private val viewModel: LanguageSelectionViewModel,
) :
    Function1<Locale, Unit> {
    override fun invoke(displayLanguage: Locale) {
        viewModel.selectDisplayLanguage(displayLanguage)
    }
}
