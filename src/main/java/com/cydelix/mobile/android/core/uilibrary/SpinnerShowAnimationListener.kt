/*
 * Reacts to the animation that moves a SpinnerButton into its spinning state, recording SPINNING
 * and blocking clicks as it starts.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.animation.Animator
import android.view.View
import android.widget.ProgressBar

class SpinnerShowAnimationListener internal constructor(private val spinnerButton: SpinnerButton) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        SpinnerButton.setCurrentState(spinnerButton, SpinnerButton.State.SPINNING)
        spinnerButton.isClickable = false
    }

    override fun onAnimationEnd(animation: Animator) {
        // The spinner shows only after the animation ends; SpinnerIdleAnimationListener hides it
        // again when the button returns to idle.
        spinnerButton.findViewById<ProgressBar>(ViewIdResources.cta_spinner).visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
