/*
 * Sends an answer tap to the view model handler for the current step, which is read from
 * selectionState, and passes on the tapped index.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import android.view.View
import ui.observable.ItemChangeListener

class QuestionnaireStepClickHandler(
    private val viewModel: FunnelQuestionnaireViewModelImpl
) : ItemChangeListener<View> {
    override fun onItemChanged(inst: View, i: Int) {
        // A step outside 0 to 4 ignores the tap.
        when (viewModel.selectionState.get()) {
            0 -> viewModel.onFirstAgeQuestionAnswered(i)
            1 -> viewModel.onSecondAgeQuestionAnswered(i)
            2 -> viewModel.onHowDoYouKnownAboutCydelixAnswered(i)
            3 -> viewModel.onPlayStoreQuestionAnswered(i)
            4 -> viewModel.onWhyLearnTheLanguageQuestionAnswered(i)
        }
    }
}
