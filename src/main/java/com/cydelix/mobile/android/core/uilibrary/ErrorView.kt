/*
 * Stacks the error_view layout vertically. The title, message and retry button text, and the retry
 * click handler, are each set through a findViewById call. Nothing is cached, so every setter
 * looks its child up again.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.cydelix.mobile.android.it.R

/**
 * Full error state of a screen: image, title, message and a retry button.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.error_view, this)
    }

    fun setTitle(title: CharSequence?) {
        findViewById<TextView>(ViewIdResources.error_title).text = title
    }

    fun setMessage(message: CharSequence?) {
        findViewById<TextView>(ViewIdResources.error_message).text = message
    }

    fun setRetryButtonText(text: CharSequence?) {
        findViewById<Button>(ViewIdResources.error_view_retry_button).text = text
    }

    /**
     * Passing null removes the click handler. Passing a listener also makes the button clickable,
     * as View.setOnClickListener does.
     */
    fun setOnRetryButtonClickListener(listener: View.OnClickListener?) {
        findViewById<Button>(ViewIdResources.error_view_retry_button).setOnClickListener(listener)
    }
}
