package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.presentation.languagenav.DisplayMyLanguagesConflictScreenCommand
import java.util.Locale

/**
 * Handles a combination that arrives for a chosen locale. If the combination's language code is
 * among the ISO3 codes of the given languages, the view model applies it. Otherwise the selection
 * is tracked and the conflict screen opens with the locale's language.
 */
class LanguageSelectionHandler(
    private val languages: Collection<Locale>,
    private val viewModel: MyLanguagesViewModelImpl,
    private val locale: Locale
) : (ApiLanguageCombination) -> Unit {
    override fun invoke(combination: ApiLanguageCombination) {
        // The check is exact string equality against getIso3 output, so an empty languages
        // collection always takes the conflict branch.
        val learningLanguages = languages.map { viewModel.localeFormatter.getIso3(it) }
        if (learningLanguages.contains(combination.languageCode)) {
            viewModel.applyCombination(combination, locale)
        } else {
            viewModel.analytics.trackLocaleSelected(
                viewModel.localeFormatter.getLanguage(locale),
                combination.languageCode,
                "language_selection_screen"
            )
            viewModel.displayConflictCommand.execute(
                DisplayMyLanguagesConflictScreenCommand.Args(
                    viewModel.localeFormatter.getLanguage(locale)
                )
            )
        }
    }
}
