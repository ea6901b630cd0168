/*
 * Finds the ProfileItem's divider view by id each time it is invoked.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.view.View

internal class ProfileItemDividerLambda(private val item: ProfileItem) : () -> View {

    override fun invoke(): View {
        return item.findViewById(ViewIdResources.profile_item_divider)
    }
}
