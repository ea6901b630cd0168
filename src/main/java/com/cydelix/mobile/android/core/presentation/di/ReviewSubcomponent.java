/*
 * Declares the AndroidInjector for WelcomeScreenView, with the nested Builder as its
 * AndroidInjector.Factory.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.onboarding.screen.WelcomeScreenView;

import dagger.android.AndroidInjector;

public interface ReviewSubcomponent extends AndroidInjector<WelcomeScreenView> {
  interface Builder extends AndroidInjector.Factory<WelcomeScreenView> {}
}
