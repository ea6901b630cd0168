package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.auth.screens.PasswordResetCompletedFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to PasswordResetCompletedFragment. Its Builder adds no members.
 */
public interface ScreenSubcomponent22 extends AndroidInjector<PasswordResetCompletedFragment> {
    interface Builder extends AndroidInjector.Factory<PasswordResetCompletedFragment> {
    }
}
