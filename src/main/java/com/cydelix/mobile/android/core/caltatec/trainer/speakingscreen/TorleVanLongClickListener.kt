/*
 * Consumes a long press only while the view model reports that user recording is available, and
 * returns false otherwise or when there is no view model.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.speakingscreen

import android.view.View

class TorleVanLongClickListener(private val fragment: TorleVanFragment) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        return fragment.viewModel?.let {
            it.isUserRecordingAvailable.get()
        } ?: false
    }

}
