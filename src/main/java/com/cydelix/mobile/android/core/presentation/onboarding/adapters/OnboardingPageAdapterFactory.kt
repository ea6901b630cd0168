/*
 * Builds an OnboardingPageAdapter for a given FragmentManager; OnboardingScreen passes this class,
 * not an instance, to its layout binding.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.adapters

import androidx.fragment.app.FragmentManager
import com.cydelix.mobile.android.core.presentation.adapters.PagerAdapterCreator
import com.cydelix.mobile.android.core.presentation.onboarding.items.OnboardingPageItem

/**
 * Represents the [PagerAdapterCreator] for the onboarding page.
 */
class OnboardingPageAdapterFactory : PagerAdapterCreator<OnboardingPageItem> {
    /**
     * Each call returns a fresh adapter tied to the fragment manager the caller supplies.
     */
    override fun create(fragmentManager: FragmentManager): OnboardingPageAdapter =
        OnboardingPageAdapter(fragmentManager)
}
