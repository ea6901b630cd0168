/*
 * Animation listener for a KeyboardErrorPanel that hides the panel's host (sets it GONE) when the
 * animation ends; start and repeat events are ignored.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.view.View;
import android.view.animation.Animation;

/**
 * Animation listener to hide the panel after the animation finished.
 */
class HideOnAnimationEndListener implements Animation.AnimationListener {

    final KeyboardErrorPanel    owner               ;

    HideOnAnimationEndListener(KeyboardErrorPanel hostReference) {

        owner = hostReference;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // The host is a plain field that may be null; without one there is nothing to hide.
        if (owner.host != null)
            owner.host.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
