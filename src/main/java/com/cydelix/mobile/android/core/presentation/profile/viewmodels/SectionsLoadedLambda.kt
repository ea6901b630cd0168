/*
 * Applies a loaded section list to the view model. It replaces the sections, shows the list, hides
 * progress and selects the given section type.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import android.view.View
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionType

internal class SectionsLoadedLambda(
    private val viewModel: ProfileViewModelImpl,
    private val sectionType: ProfileSectionType
) : (List<ProfileSectionItem>) -> Unit {

    override fun invoke(profileSections: List<ProfileSectionItem>) {
        onSectionsLoaded(profileSections)
    }

    private fun onSectionsLoaded(profileSections: List<ProfileSectionItem>) {
        // Clearing first makes this a full replacement, so an empty result leaves no sections
        // shown.
        viewModel.sections.clear()
        viewModel.sections.addAll(profileSections)
        viewModel.sectionsVisibility.set(View.VISIBLE)
        viewModel.progressVisibility.set(View.GONE)
        viewModel.selectedSection.set(sectionType)
    }
}
