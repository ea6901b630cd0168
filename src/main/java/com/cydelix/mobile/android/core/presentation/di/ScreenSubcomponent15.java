package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.auth.screens.LoginFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to LoginFragment. Its Builder adds no members.
 */
public interface ScreenSubcomponent15 extends AndroidInjector<LoginFragment> {
    interface Builder extends AndroidInjector.Factory<LoginFragment> {
    }
}
