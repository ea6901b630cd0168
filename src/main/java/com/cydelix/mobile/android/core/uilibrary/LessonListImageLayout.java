/*
 * Shows the header image of a lesson list with a progress bar over it, from
 * lesson_list_image_layout. As a LoadingTarget it records the last bitmap and the last resource id
 * it received and forwards each one to the child image view. The getters therefore report what was
 * set, not what the view currently shows.
 */
package com.cydelix.mobile.android.core.uilibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cydelix.mobile.android.core.uilibrary.utils.LoadingTarget;
import com.cydelix.mobile.android.it.R;

/**
 * Header image of a lesson list with the course progress drawn over its bottom edge.
 */
public class LessonListImageLayout extends FrameLayout implements LoadingTarget {

    /**
     * Each field holds the last value passed to its own setter. Setting one does not reset the
     * other, so both can hold values at once.
     */
    private Bitmap imageBitmap;
    private int imageResource;

    /**
     * Both shorter constructors chain to the three-argument one, which is the only constructor
     * that inflates the layout.
     */
    public LessonListImageLayout(Context context) {
        this(context, null);
    }

    public LessonListImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LessonListImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.lesson_list_image_layout, this);
    }

    private ImageView getImageView() {
        return findViewById(ViewIdResources.lesson_list_image);
    }

    @Override
    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;
        getImageView().setImageBitmap(bitmap);
    }

    @Override
    public int getImageResource() {
        return imageResource;
    }

    @Override
    public void setImageResource(int resId) {
        imageResource = resId;
        getImageView().setImageResource(resId);
    }

    /**
     * Fraction from 0 to 1.
     */
    public void setProgress(float progress) {
        // The child is looked up on each call. ProgressWidget stores the value as given and clamps
        // it to 0..1 only when drawing.
        ProgressWidget progressWidget = findViewById(ViewIdResources.lesson_list_image_progress);
        progressWidget.setProgress(progress);
    }
}
