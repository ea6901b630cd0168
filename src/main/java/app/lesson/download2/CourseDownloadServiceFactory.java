/*
 * Dagger factory for CourseDownloadService, wired from a LanguageCombinationRepository, an
 * AuthRepository, a ContentReleaseSource and a DownloadManager typed to Course. The constructor
 * only keeps the providers, so building the factory needs none of those dependencies to exist yet.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.di.factory.core.DownloadManager;

import com.cydelix.mobile.android.core.domain.entities.Course;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDownloadServiceFactory implements Factory<CourseDownloadService> {
  private final Provider<LanguageCombinationRepository> apiClientProvider;

  private final Provider<AuthRepository> schedulerProvider;

  private final Provider<ContentReleaseSource> sessionProvider;

  private final Provider<DownloadManager<Course>> cacheProvider;

  public CourseDownloadServiceFactory(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<DownloadManager<Course>> cacheProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CourseDownloadService get() {
    // Each get yields a fresh service, with the values pulled from the providers in field order
    // and handed straight to its constructor. The four parameter types all differ, so an order
    // that does not match the constructor would not compile.
    return new CourseDownloadService(apiClientProvider.get(), schedulerProvider.get(), sessionProvider.get(), cacheProvider.get());
  }

  public static CourseDownloadServiceFactory create(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<DownloadManager<Course>> cacheProvider) {
    return new CourseDownloadServiceFactory(apiClientProvider, schedulerProvider, sessionProvider, cacheProvider);
  }
}
