/*
 * Declares the profile screen's bindable state: the section list, visibility values, selected
 * section and user text fields. It also declares callbacks for reload, section selection, clicks
 * and toolbar menu items.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import android.view.MenuItem
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionType

interface ProfileViewModel : ToolbarTarget {

    val sections: ObservableList<ProfileSectionItem>
    /**
     * progressVisibility, sectionsVisibility and errorVisibility hold android View visibility
     * constants; the shown handlers set them to View.VISIBLE or View.GONE.
     */
    val progressVisibility: ObservableInt
    val sectionsVisibility: ObservableInt
    val selectedSection: ObservableField<ProfileSectionType>
    val userName: ObservableField<String>
    val userEmail: ObservableField<String>
    /**
     * In the error state this field carries the mapped error message, not a name.
     */
    val userFullName: ObservableField<String>
    val errorVisibility: ObservableInt

    fun reload()

    val onSectionSelected: (Int, ProfileSectionItem) -> Unit

    val onSectionClick: (ProfileSectionItem) -> Unit

    val onSectionItemClick: (Int, ProfileSectionItem) -> Unit

    fun onMenuItemSelected(menuItem: MenuItem): Boolean
}
