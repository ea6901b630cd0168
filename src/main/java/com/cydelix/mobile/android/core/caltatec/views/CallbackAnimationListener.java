/*
 * Animation listener for a KeyboardErrorPanel: when the animation ends, it runs the given callback
 * and then asks the panel to slide back into view. Start and repeat events are ignored.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

/**
 * Animation listener which runs a callback and reveals the keyboard panel again when the
 * animation ends.
 */
class CallbackAnimationListener implements Animation.AnimationListener {

    final KeyboardErrorPanel    owner           ;
    final Function0             onEndCallback   ;

    CallbackAnimationListener(KeyboardErrorPanel hostReference, Function0 callback) {

        owner           =   hostReference;
        onEndCallback   =   callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // The callback runs first, so whatever it changes (for example, a newly inflated error
        // layout) is already in place when revealPanel slides the host back in.
        onEndCallback.invoke();
        owner.revealPanel();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
