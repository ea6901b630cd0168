/*
 * Declares a Dagger Android injector for AutomaticDownloadExplanationScreen, whose inherited
 * inject method fills in that screen's injected members.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.onboarding.screens.AutomaticDownloadExplanationScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to AutomaticDownloadExplanationScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent2 extends AndroidInjector<AutomaticDownloadExplanationScreen> {
    /**
     * The inherited create method takes the screen instance and returns an injector for it, so
     * create runs before inject.
     */
    interface Builder extends AndroidInjector.Factory<AutomaticDownloadExplanationScreen> {
    }
}
