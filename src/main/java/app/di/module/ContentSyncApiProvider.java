/*
 * Supplies a ClassifiedErrorService by passing a Retrofit from the injected provider to
 * AppModule.provideDataService. ContentSyncFactory takes this service type to build a
 * ClassifiedErrorApiClient.
 */
package app.di.module;

import app.di.sync.ClassifiedErrorService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentSyncApiProvider implements Factory<ClassifiedErrorService> {
  private final Provider<Retrofit> provider;

  public ContentSyncApiProvider(Provider<Retrofit> provider)
  {
    this.provider = provider;
  }

  @Override public ClassifiedErrorService get()
  {
    return provideContentSyncApi(provider.get());
  }

  public static ContentSyncApiProvider create(Provider<Retrofit> provider)
  {
    return new ContentSyncApiProvider(provider);
  }

  /**
   * The Retrofit is used as given. A null result from AppModule becomes a NullPointerException
   * with the message shown.
   */
  public static ClassifiedErrorService provideContentSyncApi(Retrofit contentSyncRetrofit)
  {
    return Preconditions.checkNotNull(AppModule.provideDataService(contentSyncRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
