/*
 * Wraps the spinner inflated from language_picker_view and exposes only its adapter, selection
 * listener and selected position.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.FrameLayout
import com.cydelix.mobile.android.core.uilibrary.language.LanguagePickerAdapter
import com.cydelix.mobile.android.it.R

/**
 * Drop-down to pick one language; it wraps a Spinner fed by a LanguagePickerAdapter.
 */
class LanguagePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val spinner by lazy(LanguagePickerSpinnerLambda(this))

    init {
        inflate(context, R.layout.language_picker_view, this)
    }

    /**
     * Reading returns null when no adapter is set. It also returns null when the spinner holds an
     * adapter of another type, because as? yields null on a type mismatch.
     */
    var adapter: LanguagePickerAdapter?
        get() = spinner.adapter as? LanguagePickerAdapter
        set(value) {
            spinner.adapter = value
        }

    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        spinner.onItemSelectedListener = listener
    }

    /**
     * The position is an index into the adapter's items and is passed to the spinner unchanged.
     */
    fun setSelection(position: Int) {
        spinner.setSelection(position)
    }
}
