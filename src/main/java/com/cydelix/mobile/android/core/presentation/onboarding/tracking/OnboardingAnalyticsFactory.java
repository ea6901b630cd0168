/*
 * Dagger factory for OnboardingAnalytics. It holds one provider per constructor dependency and
 * resolves all six again on every get(), so each call builds a new tracker.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.tracking;

import app.alphabet.repository.AuthRepository;
import app.lesson.download2.LanguageCombinationSource;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import javax.inject.Provider;

public final class OnboardingAnalyticsFactory implements dagger.internal.Factory<OnboardingAnalytics> {
  /**
   * The field names do not match their types, and only the order of the constructor arguments ties
   * them together. base is the language combination source, request is the auth repository, router
   * is the user agent source, worker is the device identifier and reporter is the clock.
   */
  private final Provider<LanguageCombinationSource> baseProvider;

  private final Provider<AuthRepository> requestProvider;

  private final Provider<EventListener> trackerProvider;

  private final Provider<UserAgentSource> routerProvider;

  private final Provider<DeviceIdentifier> workerProvider;

  private final Provider<Clock> reporterProvider;

  public OnboardingAnalyticsFactory(Provider<LanguageCombinationSource> baseProvider, Provider<AuthRepository> requestProvider, Provider<EventListener> trackerProvider, Provider<UserAgentSource> routerProvider, Provider<DeviceIdentifier> workerProvider, Provider<Clock> reporterProvider) {
    this.baseProvider = baseProvider;
    this.requestProvider = requestProvider;
    this.trackerProvider = trackerProvider;
    this.routerProvider = routerProvider;
    this.workerProvider = workerProvider;
    this.reporterProvider = reporterProvider;
  }

  public static OnboardingAnalyticsFactory create(Provider<LanguageCombinationSource> baseProvider, Provider<AuthRepository> requestProvider, Provider<EventListener> trackerProvider, Provider<UserAgentSource> routerProvider, Provider<DeviceIdentifier> workerProvider, Provider<Clock> reporterProvider) {
    return new OnboardingAnalyticsFactory(baseProvider, requestProvider, trackerProvider, routerProvider, workerProvider, reporterProvider);
  }

  @Override
  public OnboardingAnalytics get() {
    // The argument order must match OnboardingAnalytics's constructor, which takes the
    // EventListener third. That constructor is protected, and this same-package factory can call
    // it.
    return new OnboardingAnalytics(baseProvider.get(), requestProvider.get(), trackerProvider.get(), routerProvider.get(), workerProvider.get(), reporterProvider.get());
  }
}
