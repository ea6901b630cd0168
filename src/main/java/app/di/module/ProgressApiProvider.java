/*
 * Supplies a LessonService by handing a Retrofit from the injected provider to
 * AppModule.provideGamesService on each get call.
 */
package app.di.module;

import app.lesson.remote.LessonService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressApiProvider implements Factory<LessonService> {
  private final Provider<Retrofit> provider;

  public ProgressApiProvider(Provider<Retrofit> provider)
  {
    this.provider = provider;
  }

  @Override public LessonService get()
  {
    return provideProgressApi(provider.get());
  }

  public static ProgressApiProvider create(Provider<Retrofit> provider)
  {
    return new ProgressApiProvider(provider);
  }

  /**
   * checkNotNull stops a null return from AppModule with a NullPointerException, so it never
   * reaches whoever requested the service.
   */
  public static LessonService provideProgressApi(Retrofit gamesRetrofit)
  {
    return Preconditions.checkNotNull(AppModule.provideGamesService(gamesRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
