/*
 * End action of the card slide-in: raises the card's elevation to 5dp, then sets the view model's
 * showLearningCard flag to true.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.extensions

import android.view.View
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels.TorleVanViewModel

internal class CardRevealEndAction(
    private val view: View,
    private val viewModel: TorleVanViewModel
) : Runnable {

    override fun run() {
        view.applyElevationDp(5f)
        viewModel.showLearningCard.set(true)
    }
}
