/*
 * Turns a possibly null section selection into a call to the view model's selectSection.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem

internal class SectionSelectLambda(private val viewModel: ProfileViewModelImpl) :
    (ProfileSectionItem?) -> Unit {

    override fun invoke(
        sectionItem: ProfileSectionItem?
    ) {
        onSectionSelected(sectionItem)
    }

    private fun onSectionSelected(sectionItem: ProfileSectionItem?) {
        // A null selection is ignored, so the selected section stays as it was.
        if (sectionItem != null) {
            viewModel.selectSection(sectionItem)
        }
    }
}
