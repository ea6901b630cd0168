/*
 * Stores the combination again only when its display language differs from the given locale's
 * language. For example, display "de" with an "en" locale stores "en", the unchanged learned
 * language and an onboarding source tag.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import java.util.Locale

class LanguageCombinationSaver(
    private val viewModel: FunnelLanguageSelectionViewModelImpl,
    private val locale: Locale
) {
    fun saveIfChanged(combination: ApiLanguageCombination) {
        if (combination.displayLanguage != viewModel.localeUtils.getLanguage(locale)) {
            viewModel.store(
                viewModel.localeUtils.getLanguage(locale),
                combination.learnLanguage,
                "onboarding_language_selection"
            )
        }
    }
}
