/*
 * When a language combination loads, passes its learned language code into the why-learn question,
 * then shows child 3 if the answer source is APPSTORE and child 4 for any other source.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import app.inject.session.factory.FunnelEvents
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

class FunnelLanguageCombinationHandler(
    private val viewModel: FunnelQuestionnaireViewModelImpl,
    private val source: FunnelEvents.Answer
) {
    fun onLanguageLoaded(combination: ApiLanguageCombination) {
        val language = combination.learnLanguageAlpha3
        viewModel.interpolateWhyLearnLanguageQuestion(language)
        viewModel.displayChild(if (source == FunnelEvents.Answer.APPSTORE) 3 else 4)
    }
}
