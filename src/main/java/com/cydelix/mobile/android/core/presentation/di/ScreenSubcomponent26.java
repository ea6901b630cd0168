package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.rateapp.screens.RateAppScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to RateAppScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent26 extends AndroidInjector<RateAppScreen> {
    interface Builder extends AndroidInjector.Factory<RateAppScreen> {
    }
}
