/*
 * Finds the ProfileItem's icon image by id each time it is invoked.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.ImageView

internal class ProfileItemIconLambda(private val item: ProfileItem) : () -> ImageView {

    override fun invoke(): ImageView {
        return item.findViewById(ViewIdResources.profile_item_icon)
    }
}
