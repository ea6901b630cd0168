/*
 * Supplies ContentReleaseApi: get() takes Retrofit from the provider and passes it to
 * AppModule.provideCourseService, which returns retrofit.create(ContentReleaseApi.class).
 * Preconditions guards against a null result.
 */
package app.di.module;

import app.data.remote.api.ContentReleaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CourseServiceFactory implements Factory<ContentReleaseApi> {
  private final Provider<Retrofit> provider;

  public CourseServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static CourseServiceFactory create(Provider<Retrofit> provider) {
    return new CourseServiceFactory(provider);
  }

  /**
   * Each call yields a new proxy that shares the given Retrofit's base URL and converters.
   */
  public static ContentReleaseApi provideCourseService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.provideCourseService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentReleaseApi get() {
    return provideCourseService(provider.get());
  }
}
