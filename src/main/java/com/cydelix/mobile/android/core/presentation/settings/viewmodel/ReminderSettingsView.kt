/*
 * Contract that a reminder settings screen exposes on top of toolbar targeting.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import android.view.MenuItem
import androidx.databinding.ObservableFloat
import app.ui.base.ToolbarTarget

interface ReminderSettingsView : ToolbarTarget {

    fun showTimePicker()

    fun setProgress(position: Int)

    val volume: ObservableFloat

    /**
     * Returns a Boolean, as Android menu callbacks do, where true means the item was handled.
     */
    fun onMenuItemSelected(item: MenuItem): Boolean

    fun getReminderHour(): Int
}
