/*
 * Supplies a LearnLanguagesApi by handing a Retrofit from the injected provider to
 * AppModule.provideCoursesService on every get call.
 */
package app.di.module;

import app.data.remote.api.LearnLanguagesApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadApiProvider implements Factory<LearnLanguagesApi> {
  private final Provider<Retrofit> provider;

  public DownloadApiProvider(Provider<Retrofit> provider)
  {
    this.provider = provider;
  }

  @Override public LearnLanguagesApi get()
  {
    return provideDownloadApi(provider.get());
  }

  public static DownloadApiProvider create(Provider<Retrofit> provider)
  {
    return new DownloadApiProvider(provider);
  }

  /**
   * Static so it can run without a factory instance. checkNotNull throws a NullPointerException
   * with the given message when AppModule returns null.
   */
  public static LearnLanguagesApi provideDownloadApi(Retrofit coursesRetrofit)
  {
    return Preconditions.checkNotNull(AppModule.provideCoursesService(coursesRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
