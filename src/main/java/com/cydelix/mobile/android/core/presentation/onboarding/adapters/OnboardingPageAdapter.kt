/*
 * Supplies one fragment per onboarding page to a pager: the base adapter holds the page models,
 * and this subclass turns the model at each position into an OnboardingPageFragment.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.adapters

import androidx.fragment.app.FragmentManager
import com.cydelix.mobile.android.core.presentation.adapters.ModelPagerAdapter
import com.cydelix.mobile.android.core.presentation.onboarding.items.OnboardingPageItem
import com.cydelix.mobile.android.core.presentation.onboarding.screens.OnboardingPageFragment

/**
 * Represents the adapter of the onboarding screen.
 */
class OnboardingPageAdapter(fragmentManager: FragmentManager) : ModelPagerAdapter<OnboardingPageItem>(fragmentManager) {
    /**
     * A new fragment is built on each call, and the page model reaches it through fragment
     * arguments rather than a constructor.
     */
    override fun getItem(position: Int) = OnboardingPageFragment.newInstance(getModels()[position])
}
