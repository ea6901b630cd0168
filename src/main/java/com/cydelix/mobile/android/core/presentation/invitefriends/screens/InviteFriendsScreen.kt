/*
 * Shows the invite-friends layout as a data-bound fragment. The toolbar, bottom bar visibility and
 * selected bottom item come from the base fragment's overridden properties. Once the binding
 * exists, the view model is set on it and given an error listener, so menu clicks and errors both
 * pass through the view model. Errors arrive as message strings and appear in an alert dialog with
 * a single OK button.
 */
package com.cydelix.mobile.android.core.presentation.invitefriends.screens

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.InviteFriendsBinding
import com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel
import com.cydelix.mobile.android.it.R

class InviteFriendsScreen : DataBindingBaseFragment<InviteFriendsBinding, InviteFriendsViewModel>() {

    override val screenName: String
        get() = "InviteFriends"

    override val bottomNavigationBarVisibility: Int
        get() = View.VISIBLE

    override val layoutResource: Int
        get() = R.layout.invite_friends

    override val setBottomNavigationBarSelectedItem: Int
        get() = R.id.action_profile

    override val toolbarId: Int
        get() = R.id.invite_friends_screen_toolbar

    override val toolbarTitle: String
        get() {
            // Falls back to an empty title while the fragment has no context.
            return context?.getString(R.string.invite_friends_toolbat_toolbar_title) ?: ""
        }

    override val isUpButtonSupported: Boolean
        get() = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With no view model, returns false so the item is not consumed.
        return viewModel?.onOptionsItemSelected(item) ?: false
    }

    override fun onViewDataBindingCreated(binding: InviteFriendsBinding) {
        binding.setViewModel(viewModel)
        viewModel?.setErrorListener { this.showError(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showError(message: String) {
        val activity = context
        // When the fragment is detached, the error is dropped and no dialog appears.
        if (activity != null) {
            AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setTitle(R.string.invite_my_friends_error_dialog_title)
                    .setPositiveButton(R.string.button_label_ok, DismissClickListener)
                    .create()
                    .show()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): InviteFriendsScreen {
            return InviteFriendsScreen()
        }
    }
}
