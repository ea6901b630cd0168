package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.profile.screens.ProfileScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to ProfileScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent24 extends AndroidInjector<ProfileScreen> {
    interface Builder extends AndroidInjector.Factory<ProfileScreen> {
    }
}
