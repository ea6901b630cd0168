/*
 * Dagger factory that yields LessonRemoteDataSource instances: each get() builds a new one around
 * the LessonService taken from its provider at call time, and create() is a static shorthand for
 * the constructor.
 */
package app.lesson.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<LessonRemoteDataSource> {
  private final Provider<LessonService> serviceProvider;

  public ServiceFactory(Provider<LessonService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LessonRemoteDataSource get() {
    return new LessonRemoteDataSource(serviceProvider.get());
  }

  public static ServiceFactory create(Provider<LessonService> serviceProvider) {
    return new ServiceFactory(serviceProvider);
  }
}
