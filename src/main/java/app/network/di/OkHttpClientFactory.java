/*
 * Builds the caching OkHttpClient from five interceptors and a Cache. get() resolves all six
 * providers in field order and passes the results to provideClient. provideClient delegates to
 * NetworkModule.createClientWithCache and throws a NullPointerException with the given message on
 * a null result. The static create mirrors the constructor, and provideClient can be called
 * without an instance.
 */
package app.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<Interceptor> thirdInterceptorProvider;

  private final Provider<Interceptor> fourthInterceptorProvider;

  private final Provider<Interceptor> fifthInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public OkHttpClientFactory(Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider,
      Provider<Interceptor> fourthInterceptorProvider,
      Provider<Interceptor> fifthInterceptorProvider, Provider<Cache> cacheProvider) {
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.fourthInterceptorProvider = fourthInterceptorProvider;
    this.fifthInterceptorProvider = fifthInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() builds a new OkHttpClient from freshly resolved dependencies.
    return provideClient(firstInterceptorProvider.get(), secondInterceptorProvider.get(),
        thirdInterceptorProvider.get(), fourthInterceptorProvider.get(),
        fifthInterceptorProvider.get(), cacheProvider.get());
  }

  public static OkHttpClientFactory create(Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider,
      Provider<Interceptor> fourthInterceptorProvider,
      Provider<Interceptor> fifthInterceptorProvider, Provider<Cache> cacheProvider) {
    return new OkHttpClientFactory(firstInterceptorProvider, secondInterceptorProvider,
        thirdInterceptorProvider, fourthInterceptorProvider, fifthInterceptorProvider,
        cacheProvider);
  }

  /**
   * The interceptors are installed as A, D, B, C, E. The first, fourth, second, third and fifth
   * providers' interceptors therefore run in that order, followed by the backend-URL rewriter. The
   * cache is then set on a copy of that client.
   */
  public static OkHttpClient provideClient(Interceptor interceptorA, Interceptor interceptorB,
      Interceptor interceptorC, Interceptor interceptorD, Interceptor interceptorE, Cache cache) {
    return Preconditions.checkNotNull(
        NetworkModule.createClientWithCache(interceptorA, interceptorB, interceptorC, interceptorD, interceptorE, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
