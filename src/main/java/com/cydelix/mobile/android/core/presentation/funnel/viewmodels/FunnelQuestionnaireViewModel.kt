/*
 * Contract that the questionnaire screen and its layout bind to: observable text, step, progress
 * and continue-button state, an answer listener, user and activity-result callbacks, host
 * attachment, the back-press decision and a restored-from-state flag.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.base.ToolbarTarget
import app.ui.base.host.ActivityHost as CallingContext
import ui.observable.ItemChangeListener

interface FunnelQuestionnaireViewModel : ToolbarTarget {

    val answerSelectedListener: ItemChangeListener<View>

    val title: ObservableField<String>

    /**
     * Holds the current step; QuestionnaireStepClickHandler reads values 0 to 4 as the five
     * questions.
     */
    val selectionState: ObservableInt

    val progressState: ObservableInt

    val continueVisibility: ObservableInt

    val subtitle: ObservableField<String>

    fun onContinueClicked()

    fun onBackClicked()

    fun onActivityResultReceived(resultCode: Int, data: Intent)

    fun attachHost(host: CallingContext?)

    fun canGoBack(): Boolean

    fun setRestoredFromState(restoredFromState: Boolean)
}
