package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.homescreen.fragment.HomeScreenPageFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to HomeScreenPageFragment. Its Builder adds no members.
 */
public interface ScreenSubcomponent10 extends AndroidInjector<HomeScreenPageFragment> {
    interface Builder extends AndroidInjector.Factory<HomeScreenPageFragment> {
    }
}
