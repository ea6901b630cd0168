package com.cydelix.mobile.android.core.uilibrary

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Button that shrinks its CTA text towards the spinner's width while spinning and grows it back
 * when idle.
 */
class SpinnerButton : ConstraintLayout {

    internal enum class State {
        IDLE, SPINNING
    }

    /**
     * Looked up on first use, so it must not be read before the constructor has inflated the
     * layout.
     */
    private val ctaText by lazy {
        findViewById<TextView>(ViewIdResources.cta_text)
    }

    /**
     * The text to show in the CTA.
     * This can be accessed and modified.
     */
    var text: CharSequence?
        get() = ctaText.text
        set(value) {
            ctaText.text = value
            // New text can change the measured size, so both a redraw and a new layout pass are
            // requested.
            invalidate()
            requestLayout()
        }

    private lateinit var submitButtonAnimator: Animator

    /**
     * Stays 0 until the first onSizeChanged; resizeWidthAnimator divides by it.
     */
    private var totalWidth = 0
    private var currentState = State.IDLE

    // Maps the width fraction of the CTA to the alpha it is shown with.
    private val alpha: (Float) -> Float = { scale ->
        if (totalWidth > 0) scale else 0f
    }

    /**
     * Constructor for programmatically generating the view
     * @param context The context in which this view is used.
     * @param attrs The attributes set on the view tag in the xml.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Inflation must come first because attribute processing writes into the CTA text view.
        inflate(context, LayoutResources.cta, this)

        if (attrs != null) {
            attrs.process()
        }
    }

    /**
     * Constructor that applies the given default style together with the
     * attributes that were specified in the XML file.
     *
     * @param context The context in which this view is used.
     * @param attrs The attributes set on the view tag in the xml.
     * @param defStyle The style definition to apply to this view. If 0, no style will be applied.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, LayoutResources.cta, this)

        if (attrs != null) {
            attrs.process(defStyle)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Stored before drawing, since the animators derive their scale from this width.
        totalWidth = w

        drawForState(currentState)
    }

    /**
     * The background goes on the CTA text view, not on this container.
     */
    override fun setBackgroundResource(resid: Int) {
        ctaText.setBackgroundResource(resid)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        ctaText?.isEnabled = enabled
    }

    /**
     * Reads android:text and the state attribute; the state is an ordinal of State, 0 for IDLE and
     * 1 for SPINNING, defaulting to IDLE.
     */
    private fun AttributeSet.process(defStyle: Int = 0) {
        val headerAttribute = context.obtainStyledAttributes(this,
                intArrayOf(android.R.attr.text), defStyle, 0)
        val text: CharSequence?
        try {
            text = headerAttribute.getText(0)
        } finally {
            // Recycled in finally so the typed array is released even if reading throws.
            headerAttribute.recycle()
        }

        val stateAttribute = context.obtainStyledAttributes(this,
                UILibraryAttributes.SpinnerButton, defStyle, 0)
        val state: State
        try {
            state = State.values()[stateAttribute.getInt(UILibraryAttributes.SpinnerButton_state, State.IDLE.ordinal)]
        } finally {
            stateAttribute.recycle()
        }

        // Only stored here; it takes visual effect at the next onSizeChanged.
        currentState = state
        ctaText?.text = text
    }

    private fun drawForState(state: State) {
        // Every size change replays the current state as a 100 ms animation.
        applyState(state, 100)
    }

    private fun applyState(state: State, animationDuration: Long) {
        when (state) {
            State.IDLE -> stopSpinning(animationDuration)
            State.SPINNING -> startSpinning(animationDuration)
        }
    }

    private fun startSpinning(animationDuration: Long) {
        val cta = ctaText
        val spinnerWidth = findViewById<ProgressBar>(ViewIdResources.cta_spinner).width
        submitButtonAnimator = resizeWidthAnimator(cta, spinnerWidth, animationDuration)
        submitButtonAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The state only changes once the animation ends, so a resize mid-animation
                // replays the previous state.
                currentState = State.SPINNING
            }
        })
        submitButtonAnimator.start()
    }

    private fun stopSpinning(animationDuration: Long) {
        val cta = ctaText
        // Targets this view's own width, so once laid out the scale is 1 and the CTA returns to
        // full size.
        submitButtonAnimator = resizeWidthAnimator(cta, width, animationDuration)
        submitButtonAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                currentState = State.IDLE
            }
        })
        submitButtonAnimator.start()
    }

    private fun resizeWidthAnimator(view: View, finalWidth: Int, animationDuration: Long): AnimatorSet {
        // With totalWidth 0 this gives Infinity or NaN, not an exception. Example: spinner 48,
        // total 480 gives 0.1.
        val scale = finalWidth.toFloat() / totalWidth

        // If the alpha cannot be computed, it is logged and the CTA ends fully transparent.
        val alpha = try {
            alpha(scale)
        } catch (exception: Exception) {
            timber.log.Timber.e(exception, "Failed to determine alpha")
            0f
        }

        // Animates from the current value to scale: with scale 0.1, scaleX goes from its present value to 0.1.
        val widthAnimator = ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, scale)
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", view.alpha, alpha)

        return AnimatorSet().apply {
            playTogether(widthAnimator, alphaAnimator)
            // The set's duration applies to both animators.
            setDuration(animationDuration)
        }
    }

    companion object {
        @JvmStatic
        internal fun setCurrentState(button: SpinnerButton, state: State) {
            button.currentState = state
        }

        @JvmStatic
        internal fun getTotalWidth(button: SpinnerButton): Int = button.totalWidth
    }
}
