/*
 * Shows a tip row from tips_view. Its text comes from android:text in XML or from the text
 * property, and both read and write one lazily resolved child.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cydelix.mobile.android.it.R

/**
 * A tip: a light bulb next to a short text (android:text in xml).
 */
class TipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tipText by lazy(TipsViewTextSupplier(this))

    var text: CharSequence?
        get() = tipText.text
        set(value) {
            tipText.text = value
        }

    init {
        inflate(context, R.layout.tips_view, this)
        if (attrs != null) {
            // Only android:text is requested, so index 0 is that attribute. getText returns null
            // when the attribute is absent, which leaves the text empty.
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), defStyleAttr, 0)
            try {
                text = array.getText(0)
            } finally {
                array.recycle()
            }
        }
    }
}
