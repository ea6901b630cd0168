/*
 * Looks up the CurrentLanguageView's flag image by id each time it is invoked, without caching.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.ImageView

internal class CurrentLanguageFlagLambda(private val view: CurrentLanguageView) : () -> ImageView {

    override fun invoke(): ImageView {
        return view.findViewById(ViewIdResources.current_language_flag)
    }
}
