package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.update.screen.ShouldUpdateAppScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to ShouldUpdateAppScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent31 extends AndroidInjector<ShouldUpdateAppScreen> {
    interface Builder extends AndroidInjector.Factory<ShouldUpdateAppScreen> {
    }
}
