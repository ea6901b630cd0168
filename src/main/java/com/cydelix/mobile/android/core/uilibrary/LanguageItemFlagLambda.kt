/*
 * Finds the LanguageItemView's flag image by id each time it is invoked.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.ImageView

internal class LanguageItemFlagLambda(private val item: LanguageItemView) : () -> ImageView {

    override fun invoke(): ImageView {
        return item.findViewById(ViewIdResources.language_item_flag)
    }
}
