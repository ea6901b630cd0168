/*
 * Retry click handler: drops the layout's snackbar record if it still names this snackbar, then
 * runs the error's retry action.
 */
package com.cydelix.mobile.android.core.presentation.base.lessonstatus

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import com.google.android.material.snackbar.Snackbar

internal class SnackbarActionListener(private val layout: CoordinatorLayout, private val snackbar: Snackbar, private val message: ErrorMapper) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentSnackbar = layout.getSnackbarPair()
        // A newer snackbar stored since then is left tracked.
        if (currentSnackbar?.second == snackbar) {
            layout.setSnackbarPair(null)
        }

        message.retryAction().execute()
    }
}
