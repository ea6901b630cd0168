/*
 * Fragment that hosts the questionnaire: it binds its view model to the layout, tells the view
 * model whether it was rebuilt from saved state and registers itself as the view model's host only
 * while started. It forwards one kind of activity result to the view model and leaves the
 * back-press decision to the view model's canGoBack.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.host.ActivityHost as CallingContext
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.alert.BackPressHandler as BackHandler
import com.cydelix.mobile.android.core.presentation.binding.FunnelQuestionBinding as FunnelQuestionnaireBinding
import com.cydelix.mobile.android.core.presentation.funnel.viewmodels.FunnelQuestionnaireViewModel
import com.cydelix.mobile.android.it.R

class FunnelQuestionnaireScreen :
    DataBindingBaseFragment<FunnelQuestionnaireBinding, FunnelQuestionnaireViewModel>(),
    BackHandler, CallingContext {

    companion object {
        fun newInstance() = FunnelQuestionnaireScreen()
    }

    override val screenName = "FunnelQuestionnaire"

    override val layoutResource = R.layout.funnel_questionnaire

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView; a non-null bundle means the fragment is being recreated,
        // not opened fresh.
        viewModel?.setRestoredFromState(savedInstanceState != null)
        return view
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 64206 (0xFACE) is the Facebook SDK login request code
        if (requestCode == 64206 && data != null) {
            viewModel?.onActivityResultReceived(resultCode, data)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel?.attachHost(this)
    }

    override fun onStop() {
        // The host is cleared before super.onStop, so the view model holds this fragment only
        // between onStart and onStop.
        viewModel?.attachHost(null)
        super.onStop()
    }

    override fun onViewDataBindingCreated(binding: FunnelQuestionnaireBinding) {
        binding.setViewModel(viewModel)
    }

    /**
     * Uses !!, so it throws if the view model is missing when back is pressed.
     */
    override fun handleBackPress() = viewModel!!.canGoBack()

    /**
     * No intent is offered to the host interface.
     */
    override fun getIntent(): Intent? = null
}
