/*
 * Finds the LanguageItemView's language name text view by id each time it is invoked.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.TextView

internal class LanguageItemNameLambda(private val item: LanguageItemView) : () -> TextView {

    override fun invoke(): TextView {
        return item.findViewById(ViewIdResources.language_item_language_name)
    }
}
