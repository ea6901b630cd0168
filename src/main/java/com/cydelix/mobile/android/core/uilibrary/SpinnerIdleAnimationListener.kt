/*
 * Reacts to the animation that returns a SpinnerButton to idle, recording the IDLE state as soon
 * as the animation starts.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.animation.Animator
import android.view.View
import android.widget.ProgressBar

class SpinnerIdleAnimationListener internal constructor(private val spinnerButton: SpinnerButton) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        SpinnerButton.setCurrentState(spinnerButton, SpinnerButton.State.IDLE)
    }

    override fun onAnimationEnd(animation: Animator) {
        // The spinner is hidden and clicks come back only at the end, so taps stay disabled until
        // the animation finishes.
        spinnerButton.findViewById<ProgressBar>(ViewIdResources.cta_spinner).visibility = View.INVISIBLE
        spinnerButton.isClickable = true
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
