/*
 * Sets the subscription banner subtitle from a string resource, filling it with the learned
 * language's alpha-3 code from the language combination.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.it.R

/**
 * Fills the subscription banner subtitle with the name of the learned language.
 */
internal class SubscriptionBannerHandler(private val viewModel: CourseListViewModelImpl) : (ApiLanguageCombination) -> Unit {
    override fun invoke(languageCombination: ApiLanguageCombination) {
        // Each new combination overwrites the previous subtitle.
        viewModel.subscriptionBannerSubtitle.set(viewModel.resourceProvider.getFormattedCodes(
                R.string.courses_overview_banner_subtitle,
                languageCombination.learnLanguageAlpha3))
    }
}
