/*
 * Supplies a Retrofit that copies an existing one but uses a different OkHttpClient. get()
 * resolves both providers and calls NetworkModule.withClient, which keeps the base URL, converters
 * and call adapters and swaps only the client.
 */
package app.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitCloneFactory implements Factory<Retrofit> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitCloneFactory(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> clientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitClone(retrofitProvider.get(), clientProvider.get());
  }

  public static RetrofitCloneFactory create(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitCloneFactory(retrofitProvider, clientProvider);
  }

  /**
   * Throws a NullPointerException with the given message if withClient returns null. The Retrofit
   * passed in is not altered.
   */
  public static Retrofit provideRetrofitClone(Retrofit retrofit, OkHttpClient httpClient) {
    return Preconditions.checkNotNull(
        NetworkModule.withClient(retrofit, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
