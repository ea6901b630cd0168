/*
 * Receives the hour and minute picked in a time picker dialog, formats them with the device's
 * default time zone, and writes the text into the view model's observable time.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.learning.platform.formatTime
import java.util.TimeZone

internal class ReminderTimeSetListener(
    private val viewModel: AddEditReminderViewModelImpl
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        viewModel.time.set(formatTime(hourOfDay, minute, TimeZone.getDefault()))
    }

}
