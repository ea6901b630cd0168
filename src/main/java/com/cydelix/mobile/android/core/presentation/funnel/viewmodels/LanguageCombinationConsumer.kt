package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

/**
 * Records the chosen combination's id on the view model, then advances the questionnaire to step
 * 4.
 */
internal class LanguageCombinationConsumer(
    private val viewModel: FunnelQuestionnaireViewModelImpl
) : (ApiLanguageCombination) -> Unit {
    override fun invoke(languageCombination: ApiLanguageCombination) = onLanguageCombinationSelected(languageCombination)

    private fun onLanguageCombinationSelected(languageCombination: ApiLanguageCombination) {
        viewModel.languageCombination = languageCombination.id
        viewModel.goToStep(4)
    }
}
