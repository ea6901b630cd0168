package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import android.view.MenuItem
import androidx.databinding.ObservableField
import androidx.databinding.t
import androidx.databinding.u
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionType

/**
 * Bindable profile screen state; the visibility fields take View constants such as View.GONE, and
 * selectedSection holds the type of the section being shown.
 */
interface ProfileViewModel : ToolbarTarget {

    val sections: u<ProfileSectionItem>
    val progressVisibility: t
    val sectionsVisibility: t
    val selectedSection: ObservableField<ProfileSectionType>
    val userName: ObservableField<String>
    val userEmail: ObservableField<String>
    val userFullName: ObservableField<String>
    val errorVisibility: t

    fun reload()

    val onSectionSelected: (Int, ProfileSectionItem) -> Unit

    val onSectionClick: (ProfileSectionItem) -> Unit

    val onSectionItemClick: (Int, ProfileSectionItem) -> Unit

    fun onMenuItemSelected(menuItem: MenuItem): Boolean
}
