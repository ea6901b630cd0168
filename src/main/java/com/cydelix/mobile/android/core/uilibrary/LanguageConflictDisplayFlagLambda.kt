/*
 * Returns the LanguageConflictFlagsView's display language flag image, found by id anew on each
 * invocation.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.ImageView

internal class LanguageConflictDisplayFlagLambda(private val view: LanguageConflictFlagsView) : () -> ImageView {

    override fun invoke(): ImageView {
        return view.findViewById(ViewIdResources.language_conflict_flags_view_display_language)
    }
}
