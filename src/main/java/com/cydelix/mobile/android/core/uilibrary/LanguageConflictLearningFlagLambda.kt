/*
 * Returns the LanguageConflictFlagsView's learning language flag image, found by id anew on each
 * invocation without caching.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.ImageView

internal class LanguageConflictLearningFlagLambda(private val view: LanguageConflictFlagsView) : () -> ImageView {

    override fun invoke(): ImageView {
        return view.findViewById(ViewIdResources.language_conflict_flags_view_learning_language)
    }
}
