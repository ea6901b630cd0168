/*
 * Refreshes the add/edit screen's options menu on any observed property change, so
 * onPrepareOptionsMenu recomputes delete visibility.
 */
package com.cydelix.mobile.android.core.presentation.reminder.screen

import androidx.databinding.Observable

class DeleteActionPropertyChangedCallback(private val screen: AddEditReminderScreen) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable, propertyId: Int) {
        // activity is null once the fragment is detached, in which case nothing happens.
        screen.activity?.invalidateOptionsMenu()
    }
}
