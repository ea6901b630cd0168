/*
 * Keeps the onboarding view model's page state in step with a ViewPager. On each page selection it
 * reports a named page event, stores the position and sets whether the last page is showing.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.viewmodels

import androidx.viewpager.widget.ViewPager

class OnboardingPageChangeListener internal constructor(private val viewModel: OnboardingViewModelImpl) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Not used
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Not used
    }

    override fun onPageSelected(position: Int) {
        // Positions past 2 map to an empty name, which is still reported.
        val pageName: String = when (position) {
            0 -> "onboarding_first"
            1 -> "onboarding_second"
            2 -> "onboarding_third"
            else -> ""
        }

        viewModel.nTracker.trackNodeShown(pageName)
        viewModel.getCurrentPage().set(position)
        // With three items, lastIndex is 2, so only position 2 sets the flag. A null list never
        // matches.
        viewModel.getLastPageFlag().set(viewModel.getPageItems().get()?.lastIndex == position)
    }
}
