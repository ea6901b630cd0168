package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.funnel.screens.FunnelLanguageSelectionScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to FunnelLanguageSelectionScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent6 extends AndroidInjector<FunnelLanguageSelectionScreen> {
    interface Builder extends AndroidInjector.Factory<FunnelLanguageSelectionScreen> {
    }
}
