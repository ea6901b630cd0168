package com.cydelix.mobile.android.core.presentation.profile.sections

import android.view.View

/**
 * Represents UI model of one section item.
 */
data class ProfileSectionItem(
    val type: ProfileSectionType,
    val iconResource: Int,
    val sectionTitleResource: Int,
    val dividerVisibility: Int = View.VISIBLE,
    val selected: Boolean = false
)
