/*
 * Shows an alert dialog from a DisplayAlertCommand.Args value: execute copies the texts, theme and
 * cancellable flag into a Bundle, builds an AlertDialogFragment from it, attaches both button
 * callbacks and hands the fragment to the navigator's showDialog.
 */
package com.cydelix.mobile.android.core.presentation.alert

import android.os.Bundle
import com.cydelix.mobile.android.core.presentation.base.AlertDialogFragment

class AndroidDisplayAlertCommand(private val pathManager: Navigator) : DisplayAlertCommand {
    override fun execute(args: DisplayAlertCommand.Args) {
        val bundle = Bundle().apply {
            putCharSequence("title", args.title)
            putCharSequence("message", args.message)
            putCharSequence("positive.button.label", args.positiveButtonLabel)
            putCharSequence("negative.button.label", args.negativeButtonLabel)
            putInt("dialog_theme", args.theme)
            putBoolean("cancellable", args.cancellable)
        }

        AlertDialogFragment
            .newInstance(bundle)
            .apply {
                // Callbacks are set on the fragment object itself, because the Bundle only carries
                // the text, theme and flag values.
                setNegativeButtonCallback(args.negativeButtonCallback)
                setPositiveButtonCallback(args.positiveButtonCallback)
            }.let {
                // Shown as a dialog over the current screen.
                pathManager.showDialog(it)
            }
    }
}
