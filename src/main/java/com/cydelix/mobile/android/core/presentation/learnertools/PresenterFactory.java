/*
 * Dagger factory for LearnerToolsPresenterFactoryImpl. It holds six providers and, on each get()
 * call, draws one value from every provider and hands them to the constructor in a fixed order.
 * create() is a static equivalent of the constructor, and the factory keeps no state beyond the
 * providers.
 */
package com.cydelix.mobile.android.core.presentation.learnertools;

import app.lesson.download2.LanguageCombinationSource;
import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import javax.inject.Provider;

public final class PresenterFactory implements dagger.internal.Factory<LearnerToolsPresenterFactoryImpl> {
  /**
   * Field names do not describe their types. dataSourceProvider gives a LanguageCombinationSource,
   * localeProvider an AuthRepository, repositoryProvider a Clock, trackerProvider a
   * UserAgentSource, schedulerProvider a DeviceIdentifier and analyticsProvider an EventListener.
   */
  private final Provider<LanguageCombinationSource> dataSourceProvider;
  private final Provider<AuthRepository> localeProvider;
  private final Provider<Clock> repositoryProvider;
  private final Provider<UserAgentSource> trackerProvider;
  private final Provider<DeviceIdentifier> schedulerProvider;
  private final Provider<EventListener> analyticsProvider;

  public PresenterFactory(Provider<LanguageCombinationSource> dataSourceProvider,
      Provider<AuthRepository> localeProvider, Provider<Clock> repositoryProvider,
      Provider<UserAgentSource> trackerProvider, Provider<DeviceIdentifier> schedulerProvider,
      Provider<EventListener> analyticsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localeProvider = localeProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PresenterFactory create(Provider<LanguageCombinationSource> dataSourceProvider,
      Provider<AuthRepository> localeProvider, Provider<Clock> repositoryProvider,
      Provider<UserAgentSource> trackerProvider, Provider<DeviceIdentifier> schedulerProvider,
      Provider<EventListener> analyticsProvider) {
    return new PresenterFactory(dataSourceProvider, localeProvider, repositoryProvider, 
        trackerProvider, schedulerProvider, analyticsProvider);
  }

  @Override
  public LearnerToolsPresenterFactoryImpl get() {
    // Arguments follow the constructor's parameter order: language combinations, auth, clock, user
    // agent, device id, then event listener. Each get() builds a separate instance.
    return new LearnerToolsPresenterFactoryImpl(dataSourceProvider.get(), localeProvider.get(), 
        repositoryProvider.get(), trackerProvider.get(), schedulerProvider.get(), 
        analyticsProvider.get());
  }
}
