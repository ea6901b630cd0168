/*
 * End action that removes the view from layout once its fade-out finishes.
 */
package com.cydelix.mobile.android.core.presentation.view

import android.view.View

internal class ViewHideRunnable(private val view: View) : Runnable {
    override fun run() {
        view.visibility = View.GONE
    }
}
