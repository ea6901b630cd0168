/*
 * Rate-app fragment with the same data-binding setup as the profile screen, but with an up button.
 * The binding class is RateAppItemBinding, imported under the alias RateAppScreenBinding.
 */
package com.cydelix.mobile.android.core.presentation.rateapp.screens

import android.view.MenuItem
import android.view.View
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.RateAppItemBinding as RateAppScreenBinding
import com.cydelix.mobile.android.core.presentation.rateapp.viewmodels.RateAppViewModel
import com.cydelix.mobile.android.it.R

class RateAppScreen :
    DataBindingBaseFragment<RateAppScreenBinding, RateAppViewModel>() {

    override val screenName: String = "RateApp"

    override val layoutResource: Int = R.layout.rate_app_screen

    override val toolbarId: Int = R.id.rate_app_toolbar

    /**
     * Keeps the profile item highlighted in bottom navigation while this screen is open.
     */
    override val setBottomNavigationBarSelectedItem: Int = R.id.action_profile

    override val bottomNavigationBarVisibility: Int = View.VISIBLE

    /**
     * Unlike ProfileScreen, this screen shows an up button.
     */
    override val isUpButtonSupported: Boolean = true

    override val toolbarTitle: String
        get() = context?.getString(R.string.rate_app_toolbar_title).orEmpty()

    override fun onViewDataBindingCreated(binding: RateAppScreenBinding) = binding.setViewModel(viewModel)

    /**
     * Passes the item to the view model's onOptionsItemSelected and returns false if there is no
     * view model.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = viewModel?.onOptionsItemSelected(item) ?: false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write RateAppScreen.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = RateAppScreen()
    }
}
