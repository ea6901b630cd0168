/*
 * Shows the my-languages screen as a data-bound fragment with a toolbar, an up button and a
 * visible bottom navigation bar with the profile item selected. When the binding is created, the
 * view model is handed to the layout. Taps on menu items go to the view model.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.screens

import android.view.MenuItem
import android.view.View
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.FragmentMyLanguagesBinding as MyLanguagesBinding
import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesViewModel
import com.cydelix.mobile.android.it.R

class MyLanguagesScreen : DataBindingBaseFragment<MyLanguagesBinding, MyLanguagesViewModel>() {

    override val screenName = "MyLanguagesScreen"

    override val layoutResource = R.layout.my_languages

    override val isUpButtonSupported = true

    override val toolbarId = R.id.my_languages_toolbar

    /**
     * The getter calls getString each time it is read, so it needs the fragment attached to a
     * context.
     */
    override val toolbarTitle: String
        get() = getString(R.string.my_languages_screen_title)

    override val bottomNavigationBarVisibility = View.VISIBLE

    override val setBottomNavigationBarSelectedItem = R.id.action_profile

    override fun onViewDataBindingCreated(binding: MyLanguagesBinding) {
        binding.setViewModel(viewModel)
    }

    /**
     * When the view model is null, this returns false, which reports the item as not handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = viewModel?.onOptionsItemSelected(item) ?: false

    companion object {
        @JvmStatic
        fun newInstance() = MyLanguagesScreen()
    }
}
