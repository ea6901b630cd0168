/*
 * Builds the plain OkHttpClient from three interceptors. get() resolves each provider in turn and
 * passes the values to provideClient, which delegates to NetworkModule.createClient and rejects a
 * null result with a NullPointerException. The static create and provideClient let callers use the
 * same wiring without an existing instance.
 */
package app.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<Interceptor> thirdInterceptorProvider;

  public ClientFactory(Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider) {
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(firstInterceptorProvider.get(), secondInterceptorProvider.get(),
        thirdInterceptorProvider.get());
  }

  public static ClientFactory create(Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider) {
    return new ClientFactory(firstInterceptorProvider, secondInterceptorProvider,
        thirdInterceptorProvider);
  }

  /**
   * Parameter order differs from install order. createClient adds authentication, then
   * signingInterceptorRB, then userAgentInterceptor. At request time the second provider's
   * interceptor runs first, the third next and the first last, and the backend-URL rewriter runs
   * after all three.
   */
  public static OkHttpClient provideClient(Interceptor userAgentInterceptor,
      Interceptor authentication, Interceptor signingInterceptorRB) {
    return Preconditions.checkNotNull(
        NetworkModule.createClient(userAgentInterceptor, authentication, signingInterceptorRB), "Cannot return null from a non-@Nullable @Provides method");
  }
}
