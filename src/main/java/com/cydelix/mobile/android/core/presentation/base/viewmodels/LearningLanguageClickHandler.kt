/*
 * Click handler for learning-language items. It pairs the selected display language with the
 * tapped learning language into an ApiLanguageCombination and passes that to
 * onLanguageCombinationSelected.
 */
package com.cydelix.mobile.android.core.presentation.base.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem

internal class LearningLanguageClickHandler(
    private val viewModel: LanguageSelectionViewModel,
) :
    (Int, LanguageDisplayItem) -> Unit? {
    /**
     * Returns null, and sends nothing, while display languages are not set yet
     * or the selected display language is not among them.
     */
    override fun invoke(position: Int, learningLanguage: LanguageDisplayItem): Unit? {
        val displayLanguages = viewModel.displayLanguages.get()
        // The range check rejects the -1 that selectDisplayLanguage stores for an unknown locale,
        // so the get below stays in bounds.
        return if (displayLanguages != null &&
            viewModel.selectedDisplayLanguage.get() in displayLanguages.indices
        ) {
            // The display side uses localeUtils.getLanguage and the learning side uses
            // localeUtils.getIso3.
            viewModel.onLanguageCombinationSelected(
                ApiLanguageCombination(
                    viewModel.localeUtils.getLanguage(
                        displayLanguages.get(viewModel.selectedDisplayLanguage.get()).locale
                    ),
                    viewModel.localeUtils.getIso3(learningLanguage.locale)
                )
            )
        } else {
            null
        }
    }
}
