/*
 * Supplies ActiveCourseApi: get() takes Retrofit from the provider and passes it to
 * AppModule.provideLevelService, which calls retrofit.create for that interface. Preconditions
 * throws a NullPointerException if the result were null.
 */
package app.di.module;

import app.data.remote.api.ActiveCourseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LevelServiceFactory implements Factory<ActiveCourseApi> {
  private final Provider<Retrofit> provider;

  public LevelServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static LevelServiceFactory create(Provider<Retrofit> provider) {
    return new LevelServiceFactory(provider);
  }

  public static ActiveCourseApi provideLevelService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.provideLevelService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActiveCourseApi get() {
    // Nothing is cached, so every call creates a fresh proxy.
    return provideLevelService(provider.get());
  }
}
