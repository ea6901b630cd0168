/*
 * End action that animates the view's scale back to normal size after the fade-in overshoot.
 */
package com.cydelix.mobile.android.core.presentation.view

import android.view.View

internal class ViewScaleUpRunnable(private val view: View) : Runnable {
    override fun run() {
        view
                .animate()
                .apply {
                    scaleX(1f)
                    scaleY(1f)
                }
    }
}
