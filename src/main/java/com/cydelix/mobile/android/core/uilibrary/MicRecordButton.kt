/*
 * Draws a round microphone button on a transparent background: an optional pulse circle, a filled
 * circle, a stroked outline and a tinted microphone bitmap, all centered on a point recomputed in
 * onMeasure. Setting state refreshes the drawable state, which adds a custom listening or
 * recording state attribute that the loaded state list animator can react to. The color and size
 * properties update their matching Paint where one exists and invalidate, so the next onDraw uses
 * the new values.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.Button
import androidx.core.content.ContextCompat
import com.cydelix.mobile.android.core.uilibrary.utils.dpToPx

class MicRecordButton : Button {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Every assignment, even of the same value, calls refreshDrawableState, so
     * onCreateDrawableState runs again with the new value.
     */
    var state: State = State.IDLE
        set(state) {
            field = state
            refreshDrawableState()
        }

    init {
        // Goes through the setter, so the drawable state is refreshed once during construction.
        state = State.IDLE
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }

    /**
     * Rasterized once at construction; null when the drawable can't be loaded, in which case
     * onDraw skips the icon.
     */
    private val micBitmap: Bitmap? = getBitmapFromVectorDrawable(R.drawable.ic_microphone)

    init {
        this.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.mic_button_state_list_animator)
    }

    private var mCenterX: Float = 0.toFloat()
    private var mCenterY: Float = 0.toFloat()

    // Circle radius in pixels
    var circleRadius: Float = 46f.dpToPx(context)
        set(circleRadius) {
            field = circleRadius
            invalidate()
        }

    // Color of the circle in the background
    var circleColor: Int = ContextCompat.getColor(context, R.color.brand_orange)
        set(circleColor) {
            field = circleColor
            circlePaint.color = circleColor
            invalidate()
        }

    // Color of the round outline in the background
    var outlineColor: Int = ContextCompat.getColor(context, R.color.platinum)
        set(outlineColor) {
            field = outlineColor
            outlinePaint.color = outlineColor
            invalidate()
        }

    // Color of the microphone icon
    var imageColor: Int = ContextCompat.getColor(context, R.color.white)
        set(colorFilter) {
            field = colorFilter
            // SRC_IN keeps the icon's alpha and replaces its colors with the chosen one.
            bitmapPaint.colorFilter = PorterDuffColorFilter(colorFilter, PorterDuff.Mode.SRC_IN)
            invalidate()
        }

    // Circle pulse radius in pixels; the setter takes a factor of the circle radius
    var pulseRadius: Float = 1f
        set(pulseRadius) {
            field = pulseRadius * circleRadius
            invalidate()
        }

    // Circle pulse color
    var pulseColor: Int = ContextCompat.getColor(context, R.color.transparent)
        set(pulseColor) {
            field = pulseColor
            pulsePaint.color = pulseColor
            invalidate()
        }

    // Width of the outline/circle
    var outlineWidth: Float = 4f.dpToPx(context)
        set(outlineWidth) {
            field = outlineWidth
            outlinePaint.strokeWidth = outlineWidth
            invalidate()
        }

    /**
     * The paints are declared after the color and width properties, so each starts from those
     * properties' initial values.
     */
    private val circlePaint = Paint().apply {
        style = Paint.Style.FILL
        color = circleColor
    }

    private val pulsePaint = Paint().apply {
        style = Paint.Style.FILL
        color = pulseColor
    }

    private val bitmapPaint = Paint().apply {
        color = imageColor
    }

    private val outlinePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = outlineColor
        strokeWidth = outlineWidth
    }

    private fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId)

        return if (drawable == null) {
            null
        } else {
            // Renders at the drawable's intrinsic pixel size, with bounds covering the whole
            // bitmap.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }

    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved because at most one custom state is merged; IDLE merges none,
        // and SPEAKING maps to the recording attribute.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (state == State.SPEAKING) {
            mergeDrawableStates(drawableState, com.cydelix.mobile.android.core.uilibrary.MicRecordButton.Companion.recordingStateSet)
        } else if (state == State.LISTENING) {
            mergeDrawableStates(drawableState, com.cydelix.mobile.android.core.uilibrary.MicRecordButton.Companion.listeningStateSet)
        }
        return drawableState
    }

    /**
     * Shapes are drawn back to front: the pulse lies under the circle, and the stroke is drawn
     * over the fill's edge. super.onDraw runs last, so any button text appears above the icon.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.run {
            //Draw pulse
            drawCircle(mCenterX, mCenterY, pulseRadius, pulsePaint)

            //Draw actual button
            drawCircle(mCenterX, mCenterY, circleRadius, circlePaint)
            drawCircle(mCenterX, mCenterY, circleRadius, outlinePaint)
            micBitmap?.let {
                // it.width / 2 is integer division: a 49px-wide icon centered at x 100 starts at x
                // 76.
                drawBitmap(it, mCenterX - it.width / 2, mCenterY - it.height / 2, bitmapPaint)
            }
        }
        super.onDraw(canvas)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The center is recomputed on every measure. A 200px width with 16px padding on each side
        // gives mCenterX 100.
        val size = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val height = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        mCenterX = paddingLeft + size * 0.5f
        mCenterY = paddingTop + height * 0.5f
        // The center comes from the spec sizes, not from the dimensions super.onMeasure then
        // settles on.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    enum class State {
        IDLE, LISTENING, SPEAKING
    }

    companion object {

        /**
         * Single-attribute arrays passed to mergeDrawableStates, one per non-idle state.
         */
        private val listeningStateSet = intArrayOf(R.attr.state_listening)
        private val recordingStateSet = intArrayOf(R.attr.state_recording)
    }

}
