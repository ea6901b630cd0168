/*
 * Supplies the Retrofit used for tracking. get() resolves a client, an Event JSON adapter and a
 * base URL, and provideTrackingRetrofit passes them to NetworkModule.createTrackingRetrofit. That
 * method builds a Moshi instance around the adapter together with message and RFC 3339 date
 * adapters. A null result raises a NullPointerException with the given message.
 */
package app.network.di;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.cydelix.mobile.android.core.common.tracking.models.Event;

public final class TrackingRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  /**
   * Which Event adapter arrives here is decided where this factory is created, not in this class.
   */
  private final Provider<JsonAdapter<Event>> adapterProvider;

  private final Provider<String> baseUrlProvider;

  public TrackingRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<JsonAdapter<Event>> adapterProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.adapterProvider = adapterProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideTrackingRetrofit(clientProvider.get(), adapterProvider.get(), baseUrlProvider.get());
  }

  public static TrackingRetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<JsonAdapter<Event>> adapterProvider, Provider<String> baseUrlProvider) {
    return new TrackingRetrofitFactory(clientProvider, adapterProvider, baseUrlProvider);
  }

  public static Retrofit provideTrackingRetrofit(OkHttpClient httpClient,
      JsonAdapter<Event> shallowTrackingAdapter, String baseUrl) {
    return Preconditions.checkNotNull(
        NetworkModule.createTrackingRetrofit(httpClient, shallowTrackingAdapter, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
