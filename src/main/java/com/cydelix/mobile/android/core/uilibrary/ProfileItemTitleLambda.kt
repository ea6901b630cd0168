/*
 * Finds the ProfileItem's title text view by id each time it is invoked.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.TextView

internal class ProfileItemTitleLambda(private val item: ProfileItem) : () -> TextView {

    override fun invoke(): TextView {
        return item.findViewById(ViewIdResources.profile_item_title)
    }
}
