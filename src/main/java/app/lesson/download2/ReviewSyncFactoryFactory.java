/*
 * Produces ReviewSyncFactory instances for Dagger. It stores four providers: the language
 * combination repository, the auth repository, the content release source and a DownloadManager
 * typed to Review. Each get() resolves them in that order to build a new ReviewSyncFactory.
 * ContentDownloadSyncFactory uses the same four provider types plus two more.
 */
package app.lesson.download2;

import app.di.factory.core.DownloadManager;
import app.di.factory.core.Review;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewSyncFactoryFactory
    implements Factory<ReviewSyncFactory> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  /**
   * Uses the same Review-typed binding that ContentDownloadSyncFactory asks for, distinct from the
   * Lesson2 one.
   */
  private final Provider<DownloadManager<Review>> downloadManagerProvider;

  public ReviewSyncFactoryFactory(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<DownloadManager<Review>> downloadManagerProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contentReleaseSourceProvider = contentReleaseSourceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Static form of the constructor; it stores the providers without resolving any.
   */
  public static ReviewSyncFactoryFactory create(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<DownloadManager<Review>> downloadManagerProvider) {
    return new ReviewSyncFactoryFactory(languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, downloadManagerProvider);
  }

  @Override
  public ReviewSyncFactory get() {
    // No caching: two get() calls give two ReviewSyncFactory objects, each built from a fresh
    // round of provider lookups.
    return new ReviewSyncFactory(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), downloadManagerProvider.get());
  }
}
