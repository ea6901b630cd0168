package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.auth.screens.PasswordResetFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to PasswordResetFragment. Its Builder adds no members.
 */
public interface ScreenSubcomponent23 extends AndroidInjector<PasswordResetFragment> {
    interface Builder extends AndroidInjector.Factory<PasswordResetFragment> {
    }
}
