package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.onboarding.screens.OnboardingScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to OnboardingScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent21 extends AndroidInjector<OnboardingScreen> {
    interface Builder extends AndroidInjector.Factory<OnboardingScreen> {
    }
}
