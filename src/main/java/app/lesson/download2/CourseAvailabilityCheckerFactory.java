/*
 * Builds CourseAvailabilityChecker objects from providers for language combinations, auth data,
 * content releases and a course download manager. The constructor and create only store the
 * providers. get resolves all four and constructs a new checker on each call, so nothing is shared
 * through the factory itself.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.di.factory.core.DownloadManager;

import com.cydelix.mobile.android.core.domain.entities.Course;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseAvailabilityCheckerFactory implements Factory<CourseAvailabilityChecker> {
  private final Provider<LanguageCombinationRepository> languageCombinationsRepository;

  private final Provider<AuthRepository> authRepository;

  private final Provider<ContentReleaseSource> contentVersionRepository;

  /**
   * Typed with Course, so a download manager for another entity type does not satisfy this
   * provider.
   */
  private final Provider<DownloadManager<Course>> downloadManager;

  public CourseAvailabilityCheckerFactory(Provider<LanguageCombinationRepository> languageCombinationsRepository,
      Provider<AuthRepository> authRepository,
      Provider<ContentReleaseSource> contentVersionRepository,
      Provider<DownloadManager<Course>> downloadManager) {
    this.languageCombinationsRepository = languageCombinationsRepository;
    this.authRepository = authRepository;
    this.contentVersionRepository = contentVersionRepository;
    this.downloadManager = downloadManager;
  }

  public static CourseAvailabilityCheckerFactory create(Provider<LanguageCombinationRepository> languageCombinationsRepository,
      Provider<AuthRepository> authRepository,
      Provider<ContentReleaseSource> contentVersionRepository,
      Provider<DownloadManager<Course>> downloadManager) {
    return new CourseAvailabilityCheckerFactory(languageCombinationsRepository, authRepository, contentVersionRepository, downloadManager);
  }

  /**
   * The download manager is resolved on every call along with the rest; if its provider builds a
   * new one each time, each checker gets its own.
   */
  @Override
  public CourseAvailabilityChecker get() {
    return new CourseAvailabilityChecker(languageCombinationsRepository.get(), authRepository.get(), contentVersionRepository.get(), downloadManager.get());
  }
}
