/*
 * Supplies the CardButton's child text view, found by its id on every call rather than cached.
 */
package com.cydelix.mobile.android.core.uilibrary

import androidx.appcompat.widget.AppCompatTextView

internal class CardButtonTextViewLambda(private val button: CardButton) : () -> AppCompatTextView {

    override fun invoke(): AppCompatTextView {
        return button.findViewById(ViewIdResources.text_view)
    }
}
