/*
 * Profile tab fragment that gives DataBindingBaseFragment its layout, toolbar and
 * bottom-navigation settings, then binds the view model into the layout once the binding exists.
 * Toolbar menu selections go to the view model.
 */
package com.cydelix.mobile.android.core.presentation.profile.screens

import android.view.MenuItem
import android.view.View
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.ProfileScreenBinding
import com.cydelix.mobile.android.core.presentation.profile.viewmodels.ProfileViewModel
import com.cydelix.mobile.android.it.R

class ProfileScreen : DataBindingBaseFragment<ProfileScreenBinding, ProfileViewModel>() {

    override val screenName: String = "Profile"

    override val layoutResource: Int = R.layout.profile_screen

    override val toolbarId: Int = R.id.profile_screen_toolbar

    /**
     * Highlights the profile item in the bottom navigation bar while this screen is shown.
     */
    override val setBottomNavigationBarSelectedItem: Int = R.id.action_profile

    override val bottomNavigationBarVisibility: Int = View.VISIBLE

    /**
     * Read on each access; gives an empty string while the fragment has no context.
     */
    override val toolbarTitle: String
        get() = context?.getString(R.string.profile_screen_toolbar_title).orEmpty()

    override val isUpButtonSupported: Boolean = false

    override fun onViewDataBindingCreated(binding: ProfileScreenBinding) = binding.setViewModel(viewModel)

    /**
     * Returns false when the view model is null, which leaves the item unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = viewModel?.onMenuItemSelected(item) ?: false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = ProfileScreen()
    }
}
