/*
 * Shows one language row from language_item_view. A flag drawable id and a name text are forwarded
 * to two children, which are resolved lazily on first use and then reused.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cydelix.mobile.android.it.R

/**
 * One language: its flag followed by its name.
 */
class LanguageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val flag by lazy(LanguageItemFlagLambda(this))
    private val languageName by lazy(LanguageItemNameLambda(this))

    init {
        inflate(context, R.layout.language_item_view, this)
    }

    fun setLanguageFlag(resId: Int) {
        flag.setImageResource(resId)
    }

    /**
     * A null name shows an empty text.
     */
    fun setLanguageName(name: CharSequence?) {
        languageName.text = name
    }
}
