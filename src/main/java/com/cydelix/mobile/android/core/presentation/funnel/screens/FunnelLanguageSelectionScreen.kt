/*
 * Declares a fragment screen that inflates the funnel language selection layout, shows a toolbar
 * with its own title and an up button, hides the bottom navigation bar and binds its view model to
 * the layout.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens

import android.view.MenuItem
import android.view.View
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.FunnelLanguageSelectionBinding
import com.cydelix.mobile.android.core.presentation.funnel.viewmodels.FunnelLanguageSelectionViewModel
import com.cydelix.mobile.android.it.R

class FunnelLanguageSelectionScreen :
    DataBindingBaseFragment<FunnelLanguageSelectionBinding, FunnelLanguageSelectionViewModel>() {

    override val screenName = "FunnelLanguageSelectionScreen"

    companion object {
        fun newInstance() = FunnelLanguageSelectionScreen()
    }

    override val layoutResource = R.layout.funnel_language_selection

    override val toolbarId = R.id.language_selection_toolbar

    override val toolbarTitle: String
        get() = getString(R.string.funnel_language_selection_toolbar)

    override val isUpButtonSupported = true

    override val bottomNavigationBarVisibility = View.GONE

    /**
     * Menu taps go to the view model; with no view model the method returns false, so the tap is
     * reported as not consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem) = viewModel?.onOptionsItemSelected(item) ?: false

    override fun onViewDataBindingCreated(binding: FunnelLanguageSelectionBinding) {
        binding.setViewModel(viewModel)
    }
}
