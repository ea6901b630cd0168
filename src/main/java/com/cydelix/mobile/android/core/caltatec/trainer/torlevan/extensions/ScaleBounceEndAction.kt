/*
 * Settles a view that overshot to 1.1 scale back to normal size over 100 ms.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.extensions

import android.view.View

internal class ScaleBounceEndAction(private val view: View) : Runnable {

    override fun run() {
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .duration = 100
    }
}
