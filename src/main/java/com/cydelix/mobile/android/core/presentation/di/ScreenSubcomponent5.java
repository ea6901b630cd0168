package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.update.screen.DeprecatedAppScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to DeprecatedAppScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent5 extends AndroidInjector<DeprecatedAppScreen> {
    interface Builder extends AndroidInjector.Factory<DeprecatedAppScreen> {
    }
}
