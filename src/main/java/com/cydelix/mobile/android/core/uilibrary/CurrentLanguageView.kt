/*
 * Shows a header text, a flag and a language name from the current_language_view layout. Each
 * setter passes its value to a child view. Those children are resolved only when a setter first
 * uses them, which is after init has inflated the layout.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cydelix.mobile.android.it.R

/**
 * Header showing the current language: a header text, its flag and its name.
 */
class CurrentLanguageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each delegate computes its child on first access and keeps it. Later setter calls reuse the
     * same view.
     */
    private val flag by lazy(CurrentLanguageFlagLambda(this))
    private val languageName by lazy(CurrentLanguageNameLambda(this))
    private val headerText by lazy(CurrentLanguageHeaderTextLambda(this))

    init {
        inflate(context, R.layout.current_language_view, this)
    }

    fun setFlagResource(resId: Int) {
        flag.setImageResource(resId)
    }

    fun setLanguageName(name: CharSequence?) {
        languageName.text = name
    }

    fun setHeaderText(text: CharSequence?) {
        headerText.text = text
    }
}
