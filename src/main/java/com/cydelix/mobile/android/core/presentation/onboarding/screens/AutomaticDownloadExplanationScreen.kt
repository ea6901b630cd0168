/*
 * Onboarding step fragment that explains automatic downloads; the data-binding base class inflates
 * the explain_automatic_download layout, and this class hands its view model to the resulting
 * binding.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.screens

import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.ExplainAutomaticDownloadBaseBinding
import com.cydelix.mobile.android.core.presentation.onboarding.viewmodels.AutomaticDownloadExplanationViewModel
import com.cydelix.mobile.android.it.R

/**
 * This screen is used as a step in user onboarding.
 */
class AutomaticDownloadExplanationScreen : DataBindingBaseFragment<ExplainAutomaticDownloadBaseBinding, AutomaticDownloadExplanationViewModel>() {

    /**
     * A plain string literal, so the reported name does not change if the class is renamed or
     * minified.
     */
    override val screenName: String = "AutomaticDownloadExplanationScreen"
    override val layoutResource: Int = R.layout.explain_automatic_download

    /**
     * The base class calls this once the binding exists; without setting the view model, the
     * layout's bound expressions have no data to read.
     */
    override fun onViewDataBindingCreated(binding: ExplainAutomaticDownloadBaseBinding) {
        binding.setViewModel(viewModel)
    }
}
