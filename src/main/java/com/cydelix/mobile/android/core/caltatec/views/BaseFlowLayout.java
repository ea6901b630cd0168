/*
 * Lays out answer buttons as centered rows that wrap, and reports the choices made to a
 * ChoiceListener. onMeasure measures each child at its natural size and counts the wrapped rows to
 * get the height. onLayout then places each child left to right from edgeMargin, and re-lays each
 * finished row centered through layoutRowCentered and layoutRow. Subclasses fill the children and
 * set needsLayout to force a new layout pass when the bounds are unchanged. The view starts
 * hidden: show() makes it visible, and reset() removes all children and hides it again.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.device.ScreenUtils;
import app.device2.DensityUtils;

import com.cydelix.mobile.android.core.caltatec.trainer.ShakeAnimation;

import java.util.List;

public abstract class BaseFlowLayout extends ViewGroup implements View.OnClickListener {
    /**
     * Wrong picks for the current question; subclasses increment it and pass it to the listener
     * when the question is answered.
     */
    protected int mistakeCount;
    /**
     * Makes onLayout run its placement pass even when changed is false; onLayout clears it once
     * the pass has run.
     */
    protected boolean needsLayout = false;
    protected List<View> views;
    protected ChoiceListener listener;
    /**
     * Vertical padding for the answer buttons: 30dp on tablets, and equal to padding (10dp) on
     * phones.
     */
    protected int largeSpacing;
    protected int padding;
    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * Minimum gap between the rows and the left and right edges of this view; 20dp on tablets and
     * 15dp on phones.
     */
    private int edgeMargin;

    public BaseFlowLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Plays a one-second shake on a wrongly picked child. fillAfter keeps the final transform, and
     * WrongAnswerAnimationListener tints the child's background while the shake runs.
     */
    protected void shakeView(View view) {
        Animation animation = new ShakeAnimation(view.getHeight() / 24, 12);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setAnimationListener(new WrongAnswerAnimationListener(this, view));
        view.startAnimation(animation);
    }

    public ChoiceListener getListener() {
        return this.listener;
    }

    /**
     * Places children startingIndex..endingIndex in one row at their measured sizes, spaced by
     * horizontalSpacing. The start x is never less than edgeMargin.
     */
    private void layoutRow(int width, int startingIndex, int endingIndex, int leftOffset, int topOffset) {
        int x = Math.max(leftOffset, this.edgeMargin);
        for (int i = startingIndex; i <= endingIndex; i++) {
            View view = getChildAt(i);
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();

            // The right edge is clamped to width - edgeMargin, so a child wider than the usable
            // width is squeezed rather than running past the margin.
            view.layout(x, topOffset, Math.min(x + childWidth, width - this.edgeMargin), topOffset + childHeight);
            x += this.horizontalSpacing + childWidth;
        }
    }

    /**
     * rowWidth is the content width of the row without the trailing spacing, so (width - rowWidth)
     * / 2 centers it; for example, width 300 and rowWidth 210 give a left offset of 45.
     */
    private void layoutRowCentered(int width, int startingIndex, int endingIndex, int rowWidth, int topOffset) {
        layoutRow(width, startingIndex, endingIndex, (width - rowWidth) / 2, topOffset);
    }

    /**
     * Picks spacings in pixels from dp values, with larger vertical and edge spacing on tablets;
     * horizontalSpacing and padding are both 10dp.
     */
    private void init() {
        // Hidden until show() is called.
        setVisibility(GONE);
        this.horizontalSpacing = DensityUtils.dpToPx(10.0f, getContext());
        this.padding = this.horizontalSpacing;
        if (ScreenUtils.isTablet(getContext())) {
            this.verticalSpacing = this.horizontalSpacing;
            this.edgeMargin = DensityUtils.dpToPx(20.0f, getContext());
            this.largeSpacing = DensityUtils.dpToPx(30.0f, getContext());
            return;
        }
        this.verticalSpacing = DensityUtils.dpToPx(5.0f, getContext());
        this.edgeMargin = DensityUtils.dpToPx(15.0f, getContext());
        this.largeSpacing = this.padding;
    }

    /**
     * First places each child left-aligned and tracks the x where the next one would go. When a
     * child does not fit, the finished row is laid out again centered and a new row starts. For
     * width 300, edgeMargin 15, spacing 10 and three 100px children, the third overflows
     * (235+100+15 > 300). The first row (width 235-10-15 = 210) is re-laid at x 45, and the third
     * child ends up alone and centered at x 100.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed || this.needsLayout) {
            this.needsLayout = false;
            int width = r - l;
            int currentWidth = this.edgeMargin;
            int currentHeight = this.verticalSpacing;
            int rowStartingIndex = 0;
            int maxChildHeight = 0;
            // Each row advances by the tallest child's height, so rows line up evenly even when
            // the children differ in height.
            for (int j = 0; j < getChildCount(); j++) {
                maxChildHeight = Math.max(maxChildHeight, getChildAt(j).getMeasuredHeight());
            }
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                int childWidth = view.getMeasuredWidth();
                int childHeight = view.getMeasuredHeight();
                // The currentWidth > edgeMargin check keeps a child that is too wide for an empty
                // row on that row, instead of emitting an empty row.
                if ((currentWidth + childWidth) + this.edgeMargin > width && currentWidth > this.edgeMargin) {
                    layoutRowCentered(width, rowStartingIndex, i - 1, (currentWidth - this.horizontalSpacing) - this.edgeMargin, currentHeight);
                    rowStartingIndex = i;
                    currentHeight += this.verticalSpacing + maxChildHeight;
                    currentWidth = this.edgeMargin;
                }
                view.layout(currentWidth, currentHeight, currentWidth + childWidth, currentHeight + childHeight);
                currentWidth += this.horizontalSpacing + childWidth;
            }
            // Centers the last row, which never triggers a wrap.
            layoutRowCentered(width, rowStartingIndex, getChildCount() - 1, (currentWidth - this.horizontalSpacing) - this.edgeMargin, currentHeight);
        }
    }

    /**
     * The height is 2*verticalSpacing plus the tallest child for the first row, plus
     * verticalSpacing plus the tallest child for each wrap; the wrap rule is the same one onLayout
     * uses. The width is the size from the parent's spec.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int i;
        View view;
        int childWidth;
        // When the width is unspecified, only the dimensions set by super.onMeasure stand and the
        // children are not measured here.
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            i = 0;
            int unspecifiedSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int maxChildHeight = 0;
            for (i = 0; i < getChildCount(); i++) {
                view = getChildAt(i);
                // Children are measured without constraints, so getMeasuredWidth is their natural
                // width.
                view.measure(unspecifiedSpec, unspecifiedSpec);
                maxChildHeight = Math.max(maxChildHeight, view.getMeasuredHeight());
            }
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int currentWidth = this.edgeMargin;
            int currentHeight = (this.verticalSpacing * 2) + maxChildHeight;
            for (i = 0; i < getChildCount(); i++) {
                childWidth = getChildAt(i).getMeasuredWidth();
                if ((this.edgeMargin + currentWidth) + childWidth > width && currentWidth > this.edgeMargin) {
                    currentHeight += this.verticalSpacing + maxChildHeight;
                    currentWidth = this.edgeMargin;
                }
                currentWidth += this.horizontalSpacing + childWidth;
            }
            setMeasuredDimension(width, currentHeight);
        }
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Drops every answer button and hides the card; a new setSolutionPart call refills it.
     */
    public void reset() {
        removeAllViews();
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Callbacks from a card to its host: onPartAnswered once per solved question with the picked
     * index and mistake count, plus one call per correct or wrong pick.
     */
    interface ChoiceListener {

        void onPartAnswered(int position, int mistakeCount);

        void onCorrectAnswer(String answerText, String rawAnswerText);

        void onWrongAnswer(String answerText, String rawAnswerText);

    }
}
