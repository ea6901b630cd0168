package com.cydelix.mobile.android.core.presentation.base

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Callbacks live only in fields, not in arguments, so a fragment recreated by the system starts
 * with no-op callbacks.
 */
class AlertDialogFragment : DialogFragment() {

    /**
     * A callback send to the DialogFragment which should be called when the user click on the positive dialog button
     */
    private var positiveButtonCallback: () -> Unit = {}

    /**
     * A callback send to the DialogFragment which should be called when the user click on the negative dialog button
     */
    private var negativeButtonCallback: () -> Unit = {}

    /**
     * Sets the callback to invoke whenever the negative button is clicked.
     *
     * @param callback the action to perform
     * @return this fragment, implementing builder pattern
     */
    fun setNegativeButtonCallback(callback: (() -> Unit)?): AlertDialogFragment {
        // A null callback becomes a no-op, so click handlers never need a null check.
        negativeButtonCallback = callback ?: {}
        return this
    }

    /**
     * Sets the callback to invoke whenever the positive button is clicked.
     *
     * @param callback the action to perform
     * @return this fragment, implementing builder pattern
     */
    fun setPositiveButtonCallback(callback: (() -> Unit)?): AlertDialogFragment {
        positiveButtonCallback = callback ?: {}
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // Throws if the dialog is created while the fragment is not attached to an activity.
        val activity = this.activity!!

        // Theme 0 makes the builder use the activity's default alert dialog theme.
        val builder = AlertDialog.Builder(
            activity,
            arguments?.getInt("dialog_theme") ?: 0
        )

        with(builder) {
            setTitle(arguments?.getCharSequence("title") ?: "")
            setMessage(arguments?.getCharSequence("message") ?: "")
            setPositiveButton(arguments?.getCharSequence("positive.button.label") ?: "") { _, _ -> positiveButtonCallback.invoke() }
            setNegativeButton(arguments?.getCharSequence("negative.button.label") ?: "") { _, _ -> negativeButtonCallback.invoke() }
        }

        return builder.create()
    }

    companion object {
        fun newInstance(bundle: Bundle?): AlertDialogFragment {
            return AlertDialogFragment().apply {
                arguments = bundle
                // A null bundle or a missing "cancellable" key gives a dialog that cannot be
                // dismissed by back or outside taps.
                isCancelable = bundle?.getBoolean("cancellable") ?: false
            }
        }
    }
}
