/*
 * End action of the result card's shrink-out: hides the container and puts back the white card
 * background in place of the transition drawable.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.extensions

import android.view.View
import android.view.ViewGroup
import com.cydelix.mobile.android.core.caltatec.R

internal class HideCardEndAction(private val container: ViewGroup) : Runnable {

    override fun run() {
        container.visibility = View.GONE
        container.setBackgroundResource(R.drawable.card_view_background_white)
    }
}
