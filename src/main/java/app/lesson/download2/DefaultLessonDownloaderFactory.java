/*
 * Dagger factory for DefaultLessonDownloader, built from a LanguageCombinationRepository, an
 * AuthRepository, a ContentReleaseSource and a DownloadManager typed to Lesson2. The constructor
 * and create just hold the providers, so no dependency is resolved until get.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.di.factory.core.DownloadManager;

import com.cydelix.mobile.android.core.domain.entities.Lesson2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLessonDownloaderFactory implements Factory<DefaultLessonDownloader> {
  private final Provider<LanguageCombinationRepository> apiClientProvider;

  private final Provider<AuthRepository> schedulerProvider;

  private final Provider<ContentReleaseSource> sessionProvider;

  private final Provider<DownloadManager<Lesson2>> cacheProvider;

  public DefaultLessonDownloaderFactory(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<DownloadManager<Lesson2>> cacheProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DefaultLessonDownloader get() {
    // Each call resolves all four providers and returns a new downloader. The lesson download
    // manager is passed last, after the language combination repository, auth repository and
    // release source, matching the constructor's parameter order.
    return new DefaultLessonDownloader(apiClientProvider.get(), schedulerProvider.get(), sessionProvider.get(), cacheProvider.get());
  }

  public static DefaultLessonDownloaderFactory create(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<DownloadManager<Lesson2>> cacheProvider) {
    return new DefaultLessonDownloaderFactory(apiClientProvider, schedulerProvider, sessionProvider, cacheProvider);
  }
}
