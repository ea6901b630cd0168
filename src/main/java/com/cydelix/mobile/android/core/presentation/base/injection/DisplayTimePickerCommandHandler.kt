/*
 * Handles the time picker command by creating a TimePickerFragment preset to the given hour and
 * minute and giving it the caller's listener.
 */
package com.cydelix.mobile.android.core.presentation.base.injection

import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.base.TimePickerFragment

class DisplayTimePickerCommandHandler(private val pathManager: Navigator) : DisplayTimePickerCommand {

    override fun execute(args: DisplayTimePickerCommand.Args) {
        val timePickerFragment = TimePickerFragment.newInstance(args.hour, args.minute)
        // The listener is assigned before showDialog, so it is already set when the fragment
        // appears.
        timePickerFragment.onTimeSetListener = args.onTimeSetListener
        // The picker is shown as a dialog over the current screen.
        pathManager.showDialog(timePickerFragment)
    }
}
