/*
 * Dagger factory that resolves a Retrofit instance and asks TrackingModule.createTrackingService
 * for the EventsApi built from it.
 */
package app.network.di;

import com.cydelix.mobile.android.core.common.tracking.api.EventsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrackingServiceFactory implements dagger.internal.Factory<EventsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TrackingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static TrackingServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new TrackingServiceFactory(retrofitProvider);
  }

  public static EventsApi provideTrackingService(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNull(TrackingModule.createTrackingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventsApi get() {
    // Retrofit is resolved on every get(), so each service is built from whichever Retrofit the
    // provider returns at that moment.
    return provideTrackingService(retrofitProvider.get());
  }
}
