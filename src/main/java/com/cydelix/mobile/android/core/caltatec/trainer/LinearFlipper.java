/*
 * Advances a ViewFlipper with a horizontal slide. showNext installs a 500 ms slide-in from 1.2
 * parent widths to the right and a slide-out to 1.2 widths to the left, and listens to the
 * incoming animation. When that animation ends, the listener is notified and the current view's
 * class name is stored as a Crashlytics key. A posted reset then removes child 0 and shows index
 * 0, so the view that slid in becomes the first child.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class LinearFlipper extends ViewFlipper implements Animation.AnimationListener {

    interface TrainerChangedListener {
        void onTrainerChanged();
    }

    public LinearFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearFlipper(Context context) {
        super(context);
    }

    private TrainerChangedListener trainerChangedListener;
    private Animation createSlideInAnimation() {

        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                1.2f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f
        );

        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator());

        return anim;
    }

    private Animation createSlideOutAnimation() {

        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                -1.2f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f
        );

        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator());

        return anim;
    }

    private void resetFlipper() {
        setInAnimation(null);
        setOutAnimation(null);
        super.removeViewAt(0);
        super.setDisplayedChild(0);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posted so it runs after the current animation callback. It clears both animations first,
        // so that removeViewAt and setDisplayedChild switch without sliding.
        this.post(this::resetFlipper);

        // A listener must be set before the first showNext, because none is null-checked.
        trainerChangedListener.onTrainerChanged();
        com.crashlytics.android.Crashlytics.getInstance().core.setString("CurrentView", getCurrentView().getClass()
                .getSimpleName());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public void setTrainerChangedListener(TrainerChangedListener trainerChangedListener) {
        this.trainerChangedListener = trainerChangedListener;
    }

    @Override
    public void showNext() {
        Animation inAnim = createSlideInAnimation();
        inAnim.setAnimationListener(this);
        setInAnimation(inAnim);
        setOutAnimation(createSlideOutAnimation());
        super.showNext();
    }

}
