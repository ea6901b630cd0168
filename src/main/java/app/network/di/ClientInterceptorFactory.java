/*
 * Derives a client by appending one more interceptor to an existing OkHttpClient. get() resolves
 * both providers and calls NetworkModule.addInterceptorToClient. A null result raises a
 * NullPointerException.
 */
package app.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientInterceptorFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Interceptor> interceptorProvider;

  public ClientInterceptorFactory(Provider<OkHttpClient> clientProvider,
      Provider<Interceptor> interceptorProvider) {
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(clientProvider.get(), interceptorProvider.get());
  }

  public static ClientInterceptorFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Interceptor> interceptorProvider) {
    return new ClientInterceptorFactory(clientProvider, interceptorProvider);
  }

  /**
   * The added interceptor goes after all of the base client's interceptors, including the
   * backend-URL rewriter, so it sees the rewritten request. The base client passed in is left
   * unchanged.
   */
  public static OkHttpClient provideClient(OkHttpClient client, Interceptor interceptor) {
    return Preconditions.checkNotNull(
        NetworkModule.addInterceptorToClient(client, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
