/*
 * On dismissal, clears the layout's stored snackbar, but only when it is this one.
 */
package com.cydelix.mobile.android.core.presentation.base.lessonstatus

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

class SnackbarCallback internal constructor(private val layout: CoordinatorLayout) : Snackbar.Callback() {
    override fun onDismissed(snackbar: Snackbar, event: Int) {
        val currentSnackbar = layout.getSnackbarPair()
        // A newer stored snackbar stays in place.
        if (currentSnackbar?.second == snackbar) {
            layout.setSnackbarPair(null)
        }
    }
}
