/*
 * Hosts the reminder add/edit form as a data-bound fragment whose view model holds the state.
 * newInstance packs the reminder to edit and an introduction-mode flag into arguments, which
 * onAttach copies into the view model. The toolbar menu's delete item follows the view model's
 * deleteReminderActionVisibility: a callback registered in onStart and removed in onStop
 * invalidates the menu on each change. Delete and up clicks are forwarded to the view model.
 */
package com.cydelix.mobile.android.core.presentation.reminder.screen

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.SettingsBinding as AddEditReminderScreenBinding
import com.cydelix.mobile.android.core.presentation.settings.viewmodel.AddEditReminderViewModel
import com.cydelix.mobile.android.it.R

class AddEditReminderScreen : DataBindingBaseFragment<AddEditReminderScreenBinding, AddEditReminderViewModel>() {
    /**
     * Kept as a single instance so onStop removes exactly the callback onStart added. It holds
     * this screen, so leaving it registered would keep the fragment reachable from the view model.
     */
    private val deleteActionPropertyChangedCallback = DeleteActionPropertyChangedCallback(this)

    override val layoutResource: Int = R.layout.add_edit_reminder_screen
    override val screenName: String = "AddEditLearningReminder"
    override val bottomNavigationBarVisibility: Int = View.GONE
    override val toolbarId: Int = R.id.add_edit_reminder_toolbar
    override val isUpButtonSupported: Boolean = true

    override fun onViewDataBindingCreated(binding: AddEditReminderScreenBinding) {
        binding.setViewModel(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without arguments both reads yield null, leaving editingReminder null and
        // introductionMode false; because viewModel is null-checked, nothing is set when it is
        // unavailable.
        viewModel?.editingReminder = arguments?.getParcelable("EDITING_REMINDER")
        viewModel?.introductionMode?.set(arguments?.getBoolean("INTRODUCTION_MODE") ?: false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.learning_reminders_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val deleteAction = menu.findItem(R.id.action_delete)
        // Delete shows only while deleteReminderActionVisibility holds 0 (View.VISIBLE); the callback added in onStart re-runs
        // this on each change.
        deleteAction.isVisible = viewModel?.deleteReminderActionVisibility?.get() == 0
    }

    /**
     * Returns true for the two handled items and false otherwise, so other handlers can still
     * process unknown items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                viewModel?.onDeleteReminderClicked()
                true
            }
            // android.R.id.home is the id the toolbar's up/home button reports.
            android.R.id.home -> {
                viewModel?.onUpButtonClicked()
                true
            }
            else -> return false
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so property changes invalidate the menu only
        // while the screen is started.
        viewModel?.deleteReminderActionVisibility?.addOnPropertyChangedCallback(deleteActionPropertyChangedCallback)
    }

    override fun onStop() {
        super.onStop()
        viewModel?.deleteReminderActionVisibility?.removeOnPropertyChangedCallback(deleteActionPropertyChangedCallback)
    }

    companion object {
        /**
         * The argument keys written here must match those read in onAttach exactly; reminder may
         * be null.
         */
        fun newInstance(reminder: LearningReminder?, introductionMode: Boolean): AddEditReminderScreen {
            val newFragment = AddEditReminderScreen()
            val args = Bundle()
            args.putParcelable("EDITING_REMINDER", reminder)
            args.putBoolean("INTRODUCTION_MODE", introductionMode)
            newFragment.arguments = args
            return newFragment
        }
    }
}
