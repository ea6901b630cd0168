/*
 * Builds ReviewDownloadSource instances for Dagger from providers for the language combination,
 * auth, content release source and a DownloadManager of Review. Each get() call resolves the four
 * providers and constructs a new source from their values.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.di.factory.core.DownloadManager;
import app.di.factory.core.Review;

import javax.inject.Provider;

public final class ReviewItemsFactory implements Factory<ReviewDownloadSource> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  private final Provider<DownloadManager<Review>> downloadManagerProvider;

  /**
   * Stores the four providers without resolving them. get() relies on the parameter order here.
   */
  public ReviewItemsFactory(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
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
  public static ReviewItemsFactory create(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<DownloadManager<Review>> downloadManagerProvider) {
    return new ReviewItemsFactory(languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, downloadManagerProvider);
  }

  /**
   * Every call constructs a new ReviewDownloadSource. The values go in constructor order: language
   * combination, auth, content release source, download manager.
   */
  @Override
  public ReviewDownloadSource get() {
    return new ReviewDownloadSource(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), downloadManagerProvider.get());
  }
}
