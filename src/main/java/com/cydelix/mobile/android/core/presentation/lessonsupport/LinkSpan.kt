/*
 * A clickable span that runs a given action on tap and draws its text in the space_grey colour.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.cydelix.mobile.android.it.R

internal class LinkSpan(private val textView: TextView, private val action: () -> Unit) : ClickableSpan() {
    override fun onClick(view: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Setting the colour after super makes it override the default link colour.
        ds.color = textView.context.resources.getColor(R.color.space_grey)
    }

}
