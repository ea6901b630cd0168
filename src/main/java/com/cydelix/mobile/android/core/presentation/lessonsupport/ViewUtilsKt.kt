/*
 * View helpers: a fading pulse animator, and a text setter that skips unchanged text.
 */
@file:JvmName("ViewUtilsKt")

package com.cydelix.mobile.android.core.presentation.lessonsupport

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText

fun View.createPulseAnimator(): ObjectAnimator =
    ObjectAnimator.ofFloat(this, "alpha", 0f, 1f, 1f, 1f, 0f).apply {
        duration = 5000L
        interpolator = AccelerateDecelerateInterpolator()
    }

fun EditText.setTextIfChanged(text: String) {
    // Skipping equal text avoids firing TextWatchers and resetting the cursor.
    if (this.text.toString() != text)
        setText(text)
}
