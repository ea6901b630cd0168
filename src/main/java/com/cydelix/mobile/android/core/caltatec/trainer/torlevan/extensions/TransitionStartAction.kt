/*
 * End action of the result card's scale-in: raises the card's elevation to 5dp, then cross-fades
 * its background transition over 500 ms.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.extensions

import android.graphics.drawable.TransitionDrawable
import android.view.ViewGroup

internal class TransitionStartAction(
    private val container: ViewGroup,
    private val drawable: TransitionDrawable
) : Runnable {

    override fun run() {
        container.applyElevationDp(5f)
        drawable.startTransition(500)
    }
}
