/*
 * Draws a rounded track across the full view in the platinum colour. Over it, a rounded
 * brand_orange fill covers the clamped fraction of the width. Setting progress calls invalidate,
 * so onDraw runs again with the new value.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.cydelix.mobile.android.it.R

/**
 * Horizontal progress bar. [progress] is a fraction from 0 to 1; values outside are clamped when
 * drawn.
 */
class ProgressWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.platinum)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.brand_orange)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the height makes both ends of the bar fully round.
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, trackPaint)
        // For a width of 200, progress 0.25 gives a 50 px fill, 1.4 clamps to 1 and gives 200, and
        // -0.2 clamps to 0.
        val filled = width * progress.coerceIn(0f, 1f)
        // At zero fill, only the track is drawn.
        if (filled > 0f) {
            canvas.drawRoundRect(0f, 0f, filled, height.toFloat(), radius, radius, progressPaint)
        }
    }
}
