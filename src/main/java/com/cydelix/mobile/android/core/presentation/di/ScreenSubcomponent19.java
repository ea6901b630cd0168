package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.mylanguages.screens.MyLanguagesConflictScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to MyLanguagesConflictScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent19 extends AndroidInjector<MyLanguagesConflictScreen> {
    interface Builder extends AndroidInjector.Factory<MyLanguagesConflictScreen> {
    }
}
