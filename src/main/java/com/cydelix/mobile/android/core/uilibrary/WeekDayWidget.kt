/*
 * A FrameLayout showing one weekday. It inflates week_day_widget into itself, lets callers set the
 * initial's text from a string resource, and passes the selected state on to the background and
 * initial children.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cydelix.mobile.android.it.R

/**
 * One week day of a reminder: its initial on a background that is highlighted when selected.
 */
class WeekDayWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.week_day_widget, this)
    }

    fun setInitialRes(resId: Int) {
        val initial = findViewById<TextView>(ViewIdResources.weekday_widget_initial)
        // A resId of 0 clears the text, because setText(0) would throw
        // Resources.NotFoundException.
        if (resId == 0) initial.text = null else initial.setText(resId)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        findViewById<View>(ViewIdResources.weekday_widget_background)?.isSelected = selected
        findViewById<TextView>(ViewIdResources.weekday_widget_initial)?.isSelected = selected
    }
}
