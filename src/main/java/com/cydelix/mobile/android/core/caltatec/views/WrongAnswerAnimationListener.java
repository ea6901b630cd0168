/*
 * Tints a view's background with the wrong-answer color while its shake animation runs and removes
 * the tint when the animation ends. The view must have a background drawable.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import androidx.core.content.ContextCompat;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.Animation;

import app.resources.AttrIds;

class WrongAnswerAnimationListener implements Animation.AnimationListener {
    final View view;
    final BaseFlowLayout owner;

    WrongAnswerAnimationListener(BaseFlowLayout owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public void onAnimationEnd(Animation animation) {
        this.view.getBackground().clearColorFilter();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        // MULTIPLY darkens the existing background with the wrong-answer color instead of
        // replacing it.
        this.view.getBackground().setColorFilter(ContextCompat.getColor(this.owner.getContext(), AttrIds.feedbackBackgroundWrong), PorterDuff.Mode.MULTIPLY);
    }
}
