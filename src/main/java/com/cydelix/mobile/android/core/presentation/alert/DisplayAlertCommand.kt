/*
 * Declares the alert command as a NoReturnCommand whose Args describe one dialog, and every field
 * has a default, so callers set only what differs.
 */
package com.cydelix.mobile.android.core.presentation.alert

import com.cydelix.mobile.android.core.common.command.NoReturnCommand

interface DisplayAlertCommand : NoReturnCommand<DisplayAlertCommand.Args> {
    /**
     * Button callbacks default to no-op objects rather than null, so the fragment always gets a
     * callable for each button.
     */
    data class Args(
        val title: CharSequence = "",
        val message: CharSequence = "",
        val positiveButtonLabel: CharSequence? = null,
        val negativeButtonLabel: CharSequence? = null,
        val cancellable: Boolean = false,
        val positiveButtonCallback: () -> Unit = EmptyPositiveCallback,
        val negativeButtonCallback: () -> Unit = EmptyNegativeCallback,
        val theme: Int = 0
    )
}
