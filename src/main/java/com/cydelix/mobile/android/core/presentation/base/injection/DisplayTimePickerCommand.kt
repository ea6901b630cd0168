/*
 * Command taking a starting hour and minute, plus the OnTimeSetListener to attach to the picker it
 * displays.
 */
package com.cydelix.mobile.android.core.presentation.base.injection

import android.app.TimePickerDialog
import com.cydelix.mobile.android.core.common.command.NoReturnCommand

interface DisplayTimePickerCommand : NoReturnCommand<DisplayTimePickerCommand.Args> {

    data class Args(val hour: Int, val minute: Int, val onTimeSetListener: TimePickerDialog.OnTimeSetListener)
}
