/*
 * Handles a click on a profile section. A HELP section runs the view model's help command; any
 * other type becomes the selected section.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionType

internal class ItemClickLambda(private val viewModel: ProfileViewModelImpl) :
    (Int, ProfileSectionItem) -> Unit {

    override fun invoke(index: Int, section: ProfileSectionItem) {
        onItemClicked(index, section)
    }

    private fun onItemClicked(index: Int, section: ProfileSectionItem) {
        // Only the section type decides the branch; the index argument plays no part.
        if (section.type == ProfileSectionType.HELP) {
            viewModel.helpCommand.execute()
        } else {
            viewModel.selectedSection.set(section.type)
        }
    }
}
