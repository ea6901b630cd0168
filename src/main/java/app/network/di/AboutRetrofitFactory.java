/*
 * Supplies the Retrofit instance for the fixed about host. Each get() pulls an OkHttpClient from
 * its provider and passes it to NetworkModule.createAboutRetrofit. A null result raises a
 * NullPointerException with the given message.
 */
package app.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AboutRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public AboutRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is asked again on every get().
    return provideAboutRetrofit(clientProvider.get());
  }

  public static AboutRetrofitFactory create(Provider<OkHttpClient> clientProvider) {
    return new AboutRetrofitFactory(clientProvider);
  }

  public static Retrofit provideAboutRetrofit(OkHttpClient httpClient) {
    return Preconditions.checkNotNull(
        NetworkModule.createAboutRetrofit(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
