/*
 * Dependency-free Dagger factory: callers share the single instance from getInstance, and each
 * get() returns a brand-new OnboardingPageAdapterFactory.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.adapters;

import dagger.internal.Factory;

public final class NewInstanceFactory implements Factory<OnboardingPageAdapterFactory> {
  private static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

  public static NewInstanceFactory getInstance() {
      return INSTANCE;
  }

  @Override
  public OnboardingPageAdapterFactory get() {
    return new OnboardingPageAdapterFactory();
  }
}
