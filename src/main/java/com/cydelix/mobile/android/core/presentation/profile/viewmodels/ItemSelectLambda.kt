/*
 * Forwards a section selection to the view model's selectSection, with the section as the only
 * input used; the index is ignored.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem

internal class ItemSelectLambda(private val viewModel: ProfileViewModelImpl) :
    (Int, ProfileSectionItem) -> Unit {
    override fun invoke(index: Int, section: ProfileSectionItem) {
        onItemSelected(index, section)
    }

    private fun onItemSelected(index: Int, section: ProfileSectionItem) {
        viewModel.selectSection(section)
    }
}
