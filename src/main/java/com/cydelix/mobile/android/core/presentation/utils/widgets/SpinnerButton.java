/*
 * Button whose label shrinks and fades to make room for a progress spinner, then grows back.
 * startSpinning and stopSpinning record the target state and run a 100 ms transition. Each
 * transition is a scale and alpha animation on the label. Listeners in the same package update
 * state, clickability and spinner visibility at its start and end. The listeners and
 * ScaleAlphaFunction read and write the package-private fields state, spinnerView and totalWidth
 * directly. onSizeChanged replays the current state with zero duration so the label matches the
 * new width.
 */
package com.cydelix.mobile.android.core.presentation.utils.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.mobile.android.it.R;

import io.reactivex.functions.Function;

public class SpinnerButton extends ConstraintLayout {

    enum SpinnerState {
        IDLE, SPINNING
    }

    /**
     * Null until set from XML attributes or by a start/stop call. It is also written by the
     * animator listeners when a transition begins.
     */
    SpinnerState state;
    ProgressBar spinnerView;
    private TextView textView;

    /**
     * The button's last measured width, used as the denominator for every scale ratio; it is 0
     * until the first size change.
     */
    int totalWidth;

    private final Function<Float, Float> alphaFunction = new ScaleAlphaFunction(this);

    /**
     * Holds the most recently started transition.
     */
    private Animator currentAnimator;


    public SpinnerButton(Context context) {
        this(context, null);
    }

    public SpinnerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored before the state is replayed so the immediate transition scales against the new
        // width.
        totalWidth = w;
        // Without XML attributes no start state has been set yet
        if (state != null) {
            switchStateImmediately(state);
        }
    }

    public SpinnerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Inflates the label and spinner into this layout. The lookups below depend on those ids
        // existing in spinner_button.
        inflate(getContext(), R.layout.spinner_button, this);
        textView = (TextView) findViewById(R.id.spinnerbutton_text);
        spinnerView = (ProgressBar) findViewById(R.id.spinnerbutton_spinner);
        // With no attributes the text stays empty and state stays null.
        if (attrs == null) {
            return;
        }

        CharSequence inText = null;
        // android:text is read in its own pass because it is not part of the SpinnerButton
        // styleable.
        TypedArray args = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.text });
        try {
            inText = args.getText(0);
        } finally {
            args.recycle();
        }

        TypedArray styledArgs = context.obtainStyledAttributes(attrs, R.styleable.SpinnerButton, 0, 0);
        try {
            SpinnerState[] values = SpinnerState.values();
            // The stored integer is used directly as an ordinal into the two-entry enum, so it
            // must be 0 (IDLE) or 1 (SPINNING). When it is absent, it defaults to IDLE.
            int initState = styledArgs.getInt(1, SpinnerState.IDLE.ordinal());
            state = values[initState];
        } finally {
            styledArgs.recycle();
        }
        if (inText != null) {
            textView.setText(inText);
        }
    }

    public void setText(int textResId) {
        textView.setText(textResId);
        invalidate();
        requestLayout();
    }

    /**
     * The background goes to the inner label, not to this container, so it scales and fades with
     * the text.
     */
    @Override
    public void setBackgroundResource(int resid) {
        textView.setBackgroundResource(resid);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Also passed to the label so its enabled-dependent drawing follows the button.
        super.setEnabled(enabled);
        textView.setEnabled(enabled);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        invalidate();
        requestLayout();
    }

    /**
     * Does nothing if already spinning, so repeated calls do not restart the transition.
     */
    public void startSpinning() {
        if (state != SpinnerState.SPINNING) {
            state = SpinnerState.SPINNING;
            switchState(state);
        }
    }

    public void stopSpinning() {
        if (state != SpinnerState.IDLE) {
            state = SpinnerState.IDLE;
            switchState(state);
        }
    }

    private void animateToIdle(long duration) {
        currentAnimator = createTransition(textView, getWidth(), duration);
        currentAnimator.addListener(new IdleAnimatorListener(this));
        currentAnimator.start();
    }

    private void animateToSpinning(long duration) {
        currentAnimator = createTransition(textView, spinnerView.getWidth(), duration);
        currentAnimator.addListener(new SpinningAnimatorListener(this));
        currentAnimator.start();
    }

    /**
     * Both states run through the same transition builder; only the target width and the listener
     * that finishes the state change differ.
     */
    private void applyState(SpinnerState newState, long duration) {
        switch (newState) {
        case IDLE:
            animateToIdle(duration);
            break;
        case SPINNING:
            animateToSpinning(duration);
            break;
        }
    }

    private void switchState(SpinnerState newState) {
        applyState(newState, 100);
    }

    private void switchStateImmediately(SpinnerState newState) {
        applyState(newState, 0);
    }

    private Animator createTransition(View view, int width, long duration) {
        // The target horizontal scale is the fraction of the full width to end at. Example: with a
        // 100 px spinner and a 400 px button, spinning gives 0.25 and idle gives 400/400 = 1.
        float scaleX = (float) width / totalWidth;
        float targetAlpha;
        try {
            // The alpha comes from the spinner-based linear ramp. For the example it is 0 at scale
            // 0.25 and 1 at scale 1, so spinning fades the label out and idle fades it in.
            targetAlpha = alphaFunction.apply(scaleX);
        } catch (Exception e) {
            timber.log.Timber.e(e, "Failed to determine alpha");
            targetAlpha = 0;
        }
        // Starts from the mirrored value: spinning in the example runs scaleX 0.75 to 0.25, and
        // idle runs 0 to 1.
        ObjectAnimator scaleAnimation = ObjectAnimator.ofFloat(view, "scaleX", (1 - scaleX), scaleX);
        // Alpha likewise starts from its complement, e.g. 1 to 0 toward spinning and 0 to 1 toward
        // idle.
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(view, "alpha", 1 - targetAlpha, targetAlpha);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleAnimation, alphaAnimation);
        set.setDuration(duration);
        return set;
    }

}
