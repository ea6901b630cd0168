/*
 * Looks up the CurrentLanguageView's language name text view by id on every invocation, without
 * caching.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.TextView

internal class CurrentLanguageNameLambda(private val view: CurrentLanguageView) : () -> TextView {

    override fun invoke(): TextView {
        return view.findViewById(ViewIdResources.current_language_language_name)
    }
}
