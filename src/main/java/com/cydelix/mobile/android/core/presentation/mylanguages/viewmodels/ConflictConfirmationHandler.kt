/*
 * Fills the conflict screen's flag and description from a combination. The combination's language
 * code picks the flag. That code and the three-letter code of the view model's chosenLanguage fill
 * the description template, and both results are written to the view model's fields.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import app.device.TemplateFormatter
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.it.R
import java.util.Locale

class ConflictConfirmationHandler(
    private val viewModel: MyLanguagesConflictViewModelImpl
) : (ApiLanguageCombination) -> Unit {
    override fun invoke(combination: ApiLanguageCombination) {
        val learningLanguage = combination.languageCode
        // chosenLanguage is parsed to a locale, turned into its ISO3 code and lowercased with
        // Locale.ENGLISH, so the text does not depend on the device's default locale.
        val furtherLearningLanguage = viewModel.localeUtils.getIso3(
            viewModel.localeUtils.parse(viewModel.chosenLanguage)
        ).lowercase(Locale.ENGLISH)
        val flag = viewModel.flagsDrawableProvider.getFlagResourceForUser(learningLanguage.lowercase(Locale.ENGLISH))
        viewModel.learningLanguageFlag.set(flag)
        val description = TemplateFormatter.formatString(
            viewModel.context, R.string.language_conflict_description, learningLanguage, furtherLearningLanguage
        )
        viewModel.descriptionText.set(description)
    }
}
