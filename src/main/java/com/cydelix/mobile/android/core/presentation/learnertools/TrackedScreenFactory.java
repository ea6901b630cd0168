/*
 * Dagger factory that builds a PlacementTestExperimentImpl from a FirebaseWrapper, an
 * ExperimentTracking and a RemoteConfigSource. Each get() call draws all three from their
 * providers, and no instance is reused here.
 */
package com.cydelix.mobile.android.core.presentation.learnertools;

import app.di.factory.reminder.ExperimentTracking;

import com.cydelix.mobile.android.core.common.tracking.FirebaseWrapper;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;

import javax.inject.Provider;

public final class TrackedScreenFactory implements dagger.internal.Factory<PlacementTestExperimentImpl> {
  /**
   * trackingProvider gives the FirebaseWrapper, contentProvider the ExperimentTracking, and
   * resourcesProvider the RemoteConfigSource.
   */
  private final Provider<FirebaseWrapper> trackingProvider;
  private final Provider<ExperimentTracking> contentProvider;
  private final Provider<RemoteConfigSource> resourcesProvider;

  public TrackedScreenFactory(Provider<FirebaseWrapper> trackingProvider,
      Provider<ExperimentTracking> contentProvider,
      Provider<RemoteConfigSource> resourcesProvider) {
    this.trackingProvider = trackingProvider;
    this.contentProvider = contentProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static TrackedScreenFactory create(Provider<FirebaseWrapper> trackingProvider,
      Provider<ExperimentTracking> contentProvider, Provider<RemoteConfigSource> resourcesProvider) {
    return new TrackedScreenFactory(trackingProvider, contentProvider, resourcesProvider);
  }

  @Override
  public PlacementTestExperimentImpl get() {
    // Arguments are passed in the constructor's order: Firebase wrapper, experiment tracking,
    // remote config.
    return new PlacementTestExperimentImpl(trackingProvider.get(), contentProvider.get(), 
        resourcesProvider.get());
  }
}
