package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.update.screen.MustUpdateAppScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to MustUpdateAppScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent18 extends AndroidInjector<MustUpdateAppScreen> {
    interface Builder extends AndroidInjector.Factory<MustUpdateAppScreen> {
    }
}
