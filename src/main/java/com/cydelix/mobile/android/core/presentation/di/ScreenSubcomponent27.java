package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.signup.screen.RegistrationFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to RegistrationFragment. Its Builder adds no members.
 */
public interface ScreenSubcomponent27 extends AndroidInjector<RegistrationFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationFragment> {
    }
}
