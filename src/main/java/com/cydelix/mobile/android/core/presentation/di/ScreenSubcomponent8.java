package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.funnel.screens.FunnelSpinningGlobeScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to FunnelSpinningGlobeScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent8 extends AndroidInjector<FunnelSpinningGlobeScreen> {
    interface Builder extends AndroidInjector.Factory<FunnelSpinningGlobeScreen> {
    }
}
