/*
 * Onboarding host fragment that inflates the pager layout. Its binding receives the view model,
 * the child fragment manager and the adapter factory class, and the layout uses these for its
 * pager.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.screens

import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.OnboardingPagerBinding
import com.cydelix.mobile.android.core.presentation.onboarding.adapters.OnboardingPageAdapterFactory
import com.cydelix.mobile.android.core.presentation.onboarding.viewmodels.OnboardingViewModel
import com.cydelix.mobile.android.it.R

/**
 * This screen shows the onboarding pages.
 */
class OnboardingScreen : DataBindingBaseFragment<OnboardingPagerBinding, OnboardingViewModel>() {

    override val screenName: String = "OnboardingScreen"
    override val layoutResource: Int = R.layout.onboarding_screen

    override fun onViewDataBindingCreated(binding: OnboardingPagerBinding) {
        binding.setViewModel(viewModel)
        // The child fragment manager makes the page fragments nested inside this screen, so their
        // lifecycle follows it.
        binding.setFragmentManager(childFragmentManager)
        // A class is passed rather than an instance; OnboardingPageAdapterFactory has a
        // no-argument constructor.
        binding.setFragmentClass(OnboardingPageAdapterFactory::class.java)
    }

    companion object {
        /**
         * OpenPathCommand calls this when it resets navigation to onboarding.
         */
        fun newInstance() = OnboardingScreen()
    }
}
