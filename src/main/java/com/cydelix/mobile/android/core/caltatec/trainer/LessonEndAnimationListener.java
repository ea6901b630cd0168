/*
 * Loads the lesson-end feedback sound into the fragment's sound pool once the animation it listens
 * to has finished.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.resources.FeedbackResources;

class LessonEndAnimationListener extends AnimatorListenerAdapter {
    final LessonEndPageFragment view;

    LessonEndAnimationListener(LessonEndPageFragment lessonEndPageFragment) {
        super();
        view = lessonEndPageFragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Skips the load when the fragment has no context, for example after it has been detached,
        // because loading needs one.
        if (view.getContext() != null) {
            view.soundPool.load(view.getContext(), FeedbackResources.lessonend, 1);
        }
    }
}
