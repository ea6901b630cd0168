/*
 * Linearly maps y so that y equal to x0, the spinner's share of the total width, gives 0 and y = 1
 * gives 1. For example, x0 = 0.2 and y = 0.6 give 0.4 / 0.8 = 0.5.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.ProgressBar

internal class SpinnerProgressFunction(private val button: SpinnerButton) : Function1<Float, Float> {

    override fun invoke(y: Float): Float {
        val spinner = button.findViewById<ProgressBar>(R.id.cta_spinner)
        val x0 = spinner.width.toFloat() / SpinnerButton.getTotalWidth(button)
        return -1.0f / (x0 - 1) * (y - x0)
    }
}
