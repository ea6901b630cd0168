package com.cydelix.mobile.android.core.presentation.base

import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class TimePickerFragment : DialogFragment() {

    /**
     * A nullable TimePickerDialog.OnTimeSetListener to be notified when the time has been chosen by the user.
     *
     * This public property can be set in order to be called back when the user set the time.
     */
    var onTimeSetListener: TimePickerDialog.OnTimeSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): TimePickerDialog {
        val calendar = Calendar.getInstance()

        // getInt returns 0 for a missing key, so the current time is used only when arguments are
        // null.
        val hour = arguments?.getInt("hour.to.display") ?: calendar.get(Calendar.HOUR_OF_DAY)
        val minute = arguments?.getInt("minute.to.display") ?: calendar.get(Calendar.MINUTE)

        // The listener is read here, so it must be set before the dialog is created; true selects
        // 24-hour mode.
        return TimePickerDialog(context, onTimeSetListener, hour, minute, true)
    }

    companion object {
        /**
         * Always sets both keys.
         */
        fun newInstance(hour: Int, minute: Int): TimePickerFragment =
            TimePickerFragment().apply {
                arguments = Bundle().apply {
                    putInt("hour.to.display", hour)
                    putInt("minute.to.display", minute)
                }
            }
    }
}
