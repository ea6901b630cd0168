package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

/**
 * Puts the combination's learn language into the last question, then advances the questionnaire
 * to step 4.
 */
internal class LanguageCombinationConsumer(
    private val viewModel: FunnelQuestionnaireViewModelImpl
) : (ApiLanguageCombination) -> Unit {
    override fun invoke(languageCombination: ApiLanguageCombination) = onLanguageCombinationSelected(languageCombination)

    private fun onLanguageCombinationSelected(languageCombination: ApiLanguageCombination) {
        viewModel.interpolateWhyLearnLanguageQuestion(languageCombination.learnLanguageAlpha3)
        viewModel.displayChild(4)
    }
}
