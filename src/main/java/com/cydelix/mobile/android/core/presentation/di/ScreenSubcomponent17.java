package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.moreapps2.MoreAppsScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to MoreAppsScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent17 extends AndroidInjector<MoreAppsScreen> {
    interface Builder extends AndroidInjector.Factory<MoreAppsScreen> {
    }
}
