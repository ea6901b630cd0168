/*
 * Builds ReviewTaskTypeStream instances for Dagger from providers for the language combination,
 * auth and a DownloadManager of Review. Each get() call resolves all three providers and
 * constructs a new stream object.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;
import app.di.factory.core.DownloadManager;
import app.di.factory.core.Review;

import javax.inject.Provider;

public final class ProgressFactory implements Factory<ReviewTaskTypeStream> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DownloadManager<Review>> downloadManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public ProgressFactory(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<DownloadManager<Review>> downloadManagerProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Static creator that forwards its arguments unchanged to the constructor.
   */
  public static ProgressFactory create(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<DownloadManager<Review>> downloadManagerProvider) {
    return new ProgressFactory(languageCombinationRepositoryProvider, authRepositoryProvider, downloadManagerProvider);
  }

  /**
   * Returns a new ReviewTaskTypeStream on each call, with arguments in constructor order and the
   * download manager last.
   */
  @Override
  public ReviewTaskTypeStream get() {
    return new ReviewTaskTypeStream(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), downloadManagerProvider.get());
  }
}
