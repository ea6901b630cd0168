package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.homescreen.fragment.HomeFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to HomeFragment. Its Builder adds no members.
 */
public interface ScreenSubcomponent9 extends AndroidInjector<HomeFragment> {
    interface Builder extends AndroidInjector.Factory<HomeFragment> {
    }
}
