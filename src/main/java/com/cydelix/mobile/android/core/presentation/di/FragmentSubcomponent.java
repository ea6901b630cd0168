package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.splash.screens.SplashScreenFragment;

import dagger.android.b_2;

/**
 * Subcomponent typed to SplashScreenFragment. Its Builder adds no members.
 */
public interface FragmentSubcomponent extends b_2<SplashScreenFragment> {
    interface Builder extends b_2.a_2<SplashScreenFragment> {
    }
}
