/*
 * Shakes a view sideways along a sine wave over the animation's run; the constructor sets the size
 * of each swing and how many swings there are.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class ShakeAnimation extends Animation {

    /**
     * The initial values are always replaced, because the only constructor sets both fields.
     */
    private float amplitude = 10;

    private int cycles = 8;

    public ShakeAnimation(float amplitude, int cycles) {
        this.amplitude = amplitude;
        this.cycles = cycles;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {

        Matrix matrix = transformation.getMatrix();

        matrix.setScale(interpolatedTime, interpolatedTime);

        // cycles counts half-waves. With 8, the sine runs from 0 to 8π, which is four full
        // periods, swinging up to amplitude pixels each way; an integer count ends back at 0.
        float translationX = (float) Math.sin(interpolatedTime * cycles * Math.PI) * amplitude;
        float translationY = 0;
        matrix.setTranslate(translationX, translationY);

    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Decelerating time bunches the swings at the start and slows them toward the end. With
        // fill-after false, the offset is dropped once the run ends.
        setInterpolator(new DecelerateInterpolator());
        setFillAfter(false);
    }


}
