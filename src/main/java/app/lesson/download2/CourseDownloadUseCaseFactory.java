/*
 * Dagger factory for CourseDownloadUseCase, taking the same four dependencies as the course
 * download service: a LanguageCombinationRepository, an AuthRepository, a ContentReleaseSource and
 * a DownloadManager typed to Course. Only providers are stored, so every lookup is deferred to
 * get.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.di.factory.core.DownloadManager;

import com.cydelix.mobile.android.core.domain.entities.Course;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDownloadUseCaseFactory implements Factory<CourseDownloadUseCase> {
  private final Provider<LanguageCombinationRepository> apiClientProvider;

  private final Provider<AuthRepository> schedulerProvider;

  private final Provider<ContentReleaseSource> sessionProvider;

  private final Provider<DownloadManager<Course>> cacheProvider;

  public CourseDownloadUseCaseFactory(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<DownloadManager<Course>> cacheProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CourseDownloadUseCase get() {
    // Resolves each provider at call time and builds a new use case, passing repository, auth
    // repository, release source and course download manager in that order. Since every type
    // differs, the compiler catches any mismatch with the constructor.
    return new CourseDownloadUseCase(apiClientProvider.get(), schedulerProvider.get(), sessionProvider.get(), cacheProvider.get());
  }

  public static CourseDownloadUseCaseFactory create(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<DownloadManager<Course>> cacheProvider) {
    return new CourseDownloadUseCaseFactory(apiClientProvider, schedulerProvider, sessionProvider, cacheProvider);
  }
}
