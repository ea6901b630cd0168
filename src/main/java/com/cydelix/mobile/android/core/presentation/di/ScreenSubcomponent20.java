package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.mylanguages.screens.MyLanguagesScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to MyLanguagesScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent20 extends AndroidInjector<MyLanguagesScreen> {
    interface Builder extends AndroidInjector.Factory<MyLanguagesScreen> {
    }
}
