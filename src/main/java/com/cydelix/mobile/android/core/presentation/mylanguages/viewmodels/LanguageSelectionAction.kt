/*
 * Callback with no arguments: it tracks the locale selection for the language selection screen,
 * then stores the combination with its locale replaced by the chosen locale's language.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import java.util.Locale

class LanguageSelectionAction(
    private val viewModel: MyLanguagesViewModelImpl,
    private val locale: Locale,
    private val combination: ApiLanguageCombination
) : () -> Unit {
    override fun invoke() {
        viewModel.analytics.trackLocaleSelected(
            viewModel.localeFormatter.getLanguage(locale),
            combination.languageCode,
            "language_selection_screen"
        )
        // copy keeps languageCode and every other field, so only locale differs from the input
        // combination.
        viewModel.storeCombination(
            combination.copy(locale = viewModel.localeFormatter.getLanguage(locale))
        )
    }
}
