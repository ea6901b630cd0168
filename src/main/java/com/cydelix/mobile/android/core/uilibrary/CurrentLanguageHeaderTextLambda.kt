/*
 * Looks up the CurrentLanguageView's header text view by id on every invocation, without caching.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.TextView

internal class CurrentLanguageHeaderTextLambda(private val view: CurrentLanguageView) : () -> TextView {

    override fun invoke(): TextView {
        return view.findViewById(ViewIdResources.current_language_header_text)
    }
}
