package com.cydelix.mobile.android.core.presentation.onboarding.adapters;

import c.a.d_2;

/**
 * Stateless, so one shared instance serves every request; each get() still returns a new
 * OnboardingPageAdapterFactory.
 */
public final class NewInstanceFactory implements d_2<OnboardingPageAdapterFactory> {
  private static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

  public static NewInstanceFactory getInstance() {
      return INSTANCE;
  }

  @Override
  public OnboardingPageAdapterFactory get() {
    return new OnboardingPageAdapterFactory();
  }
}
