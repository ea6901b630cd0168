/*
 * Returns the text view of a TipsView, found anew by id on each invocation.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.TextView

internal class TipsViewTextSupplier(private val tipsView: TipsView) : () -> TextView {

    override fun invoke(): TextView {
        return tipsView.findViewById(ViewIdResources.tips_view_text)
    }
}
