/*
 * Finds the ProfileItem's selected indicator view by id on each invocation.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.view.View

internal class ProfileItemSelectedIndicatorLambda(private val item: ProfileItem) : () -> View {

    override fun invoke(): View {
        return item.findViewById(ViewIdResources.profile_item_selected_indicator)
    }
}
