/*
 * Puts the profile screen into its error state after a failed load. It logs the error, hides the
 * sections and progress, shows the error view, writes a message into userFullName and selects the
 * given section type.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import android.view.View
import com.cydelix.mobile.android.core.presentation.base.contentlist.messageFromProvider
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionType

internal class LoadErrorLambda(
    private val viewModel: ProfileViewModelImpl,
    private val sectionType: ProfileSectionType
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        onError(error)
    }

    private fun onError(error: Throwable) {
        timber.log.Timber.e(error, "Failed to get current user")
        viewModel.sectionsVisibility.set(View.GONE)
        viewModel.progressVisibility.set(View.GONE)
        viewModel.errorVisibility.set(View.VISIBLE)
        // The error text goes into userFullName, so the name slot shows it. ErrorMapper.DEFAULT
        // maps the error, and the view model's resource provider resolves the message.
        viewModel.userFullName.set(
            ErrorMapper.DEFAULT.map(error).messageFromProvider(viewModel.resourceProvider)
        )
        viewModel.selectedSection.set(sectionType)
    }
}
