package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cydelix.mobile.android.it.R

/**
 * Microphone level meter: a circle that grows with the level (0 to 1) over a fixed background
 * circle.
 */
class RmsIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.rms_indicator_view, this)
        setRmsLevel(0f)
    }

    fun setRmsLevel(level: Float) {
        val scale = level.coerceIn(0f, 1f)
        findViewById<View>(ViewIdResources.rms_indicator_foreground).apply {
            scaleX = scale
            scaleY = scale
        }
    }
}
