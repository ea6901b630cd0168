/*
 * Dagger Android injector type for SplashScreenFragment; its nested Builder is the factory that
 * creates an injector for a given fragment.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.splash.screens.SplashScreenFragment;

import dagger.android.AndroidInjector;

public interface FragmentSubcomponent extends AndroidInjector<SplashScreenFragment> {
    interface Builder extends AndroidInjector.Factory<SplashScreenFragment> {
    }
}
