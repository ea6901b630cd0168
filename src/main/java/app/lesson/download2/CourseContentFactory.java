/*
 * Builds ReviewSessionDownloadUseCase instances for Dagger. It keeps four providers for the
 * language combination, auth, content release source and a DownloadManager of Review. Nothing is
 * resolved until get() runs, and then each provider is asked for its value once for that call.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;
import app.di.factory.core.DownloadManager;
import app.di.factory.core.Review;
import app.alphabet.repository.ContentReleaseSource;

import javax.inject.Provider;

public final class CourseContentFactory implements Factory<ReviewSessionDownloadUseCase> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  private final Provider<DownloadManager<Review>> downloadManagerProvider;

  /**
   * Stores the four providers without calling them. The parameter order here is the order create()
   * and get() rely on.
   */
  public CourseContentFactory(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<DownloadManager<Review>> downloadManagerProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contentReleaseSourceProvider = contentReleaseSourceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Static creator that forwards its arguments unchanged to the constructor.
   */
  public static CourseContentFactory create(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<DownloadManager<Review>> downloadManagerProvider) {
    return new CourseContentFactory(languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, downloadManagerProvider);
  }

  /**
   * Each call returns a new ReviewSessionDownloadUseCase built from fresh get() calls on the
   * providers. The download manager is passed last, matching the use case's constructor order.
   */
  @Override
  public ReviewSessionDownloadUseCase get() {
    return new ReviewSessionDownloadUseCase(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), downloadManagerProvider.get());
  }
}
