package app.lesson.remote;

import c.a.d_2;

import javax.inject.Provider;

/**
 * Each call asks the provider for a service and wraps it in a new LessonRemoteDataSource; nothing
 * is cached here.
 */
public final class ServiceFactory implements d_2<LessonRemoteDataSource> {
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
