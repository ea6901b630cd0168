/*
 * Provides LessonContentDownloader2 instances for Dagger. It keeps four providers: three for the
 * language combination, auth and content release inputs, and one DownloadManager typed to Lesson2.
 * On each get() it resolves them in that order and constructs a new downloader. Nothing is
 * resolved before get(), and no built instance is reused.
 */
package app.lesson.download2;

import app.di.factory.core.DownloadManager;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.domain.entities.Lesson2;

import javax.inject.Provider;

public final class LessonContentDownloader2Factory implements Factory<LessonContentDownloader2> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  /**
   * Typed to Lesson2, so this needs a different binding from the Review-typed DownloadManager used
   * by ContentDownloadSyncFactory and ReviewSyncFactoryFactory.
   */
  private final Provider<DownloadManager<Lesson2>> downloadManagerProvider;

  public LessonContentDownloader2Factory(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<DownloadManager<Lesson2>> downloadManagerProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contentReleaseSourceProvider = contentReleaseSourceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Static counterpart of the constructor, storing the same four providers.
   */
  public static LessonContentDownloader2Factory create(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<DownloadManager<Lesson2>> downloadManagerProvider) {
    return new LessonContentDownloader2Factory(languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, downloadManagerProvider);
  }

  @Override
  public LessonContentDownloader2 get() {
    // Returns a new LessonContentDownloader2 per call; whether its dependencies are shared depends
    // on each provider's binding.
    return new LessonContentDownloader2(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), downloadManagerProvider.get());
  }
}
