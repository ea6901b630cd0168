/*
 * Supplies a LegalPageRemoteService by passing a Retrofit from the injected provider to
 * AppModule.provideLessonService each time get is called.
 */
package app.di.module;

import legal.remote.LegalPageRemoteService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonApiProvider implements Factory<LegalPageRemoteService> {
  private final Provider<Retrofit> provider;

  public LessonApiProvider(Provider<Retrofit> provider)
  {
    this.provider = provider;
  }

  @Override public LegalPageRemoteService get()
  {
    return provideLessonApi(provider.get());
  }

  public static LessonApiProvider create(Provider<Retrofit> provider)
  {
    return new LessonApiProvider(provider);
  }

  /**
   * Static so the creation step can run without a factory instance. A null service from AppModule
   * throws a NullPointerException here.
   */
  public static LegalPageRemoteService provideLessonApi(Retrofit lessonRetrofit)
  {
    return Preconditions.checkNotNull(AppModule.provideLessonService(lessonRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
