/*
 * Supplies the general-purpose Retrofit. get() resolves a client and a base URL string and passes
 * both to NetworkModule.createRetrofit, which adds a default Moshi converter and the wrapped
 * RxJava 2 call adapter.
 */
package app.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public RetrofitFactory(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(clientProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    return new RetrofitFactory(clientProvider, baseUrlProvider);
  }

  /**
   * A null from createRetrofit raises a NullPointerException. A base URL that Retrofit cannot
   * accept fails earlier, inside createRetrofit.
   */
  public static Retrofit provideRetrofit(OkHttpClient httpClient, String baseUrl) {
    return Preconditions.checkNotNull(
        NetworkModule.createRetrofit(httpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
