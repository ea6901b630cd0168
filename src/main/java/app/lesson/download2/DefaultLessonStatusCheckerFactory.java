/*
 * Dagger factory for DefaultLessonStatusChecker, which takes the same dependencies as the lesson
 * downloader: a LanguageCombinationRepository, an AuthRepository, a ContentReleaseSource and a
 * Lesson2 DownloadManager. Holding providers rather than values defers every lookup to get.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.di.factory.core.DownloadManager;

import com.cydelix.mobile.android.core.domain.entities.Lesson2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLessonStatusCheckerFactory implements Factory<DefaultLessonStatusChecker> {
  private final Provider<LanguageCombinationRepository> apiClientProvider;

  private final Provider<AuthRepository> schedulerProvider;

  private final Provider<ContentReleaseSource> sessionProvider;

  private final Provider<DownloadManager<Lesson2>> cacheProvider;

  public DefaultLessonStatusCheckerFactory(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<DownloadManager<Lesson2>> cacheProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DefaultLessonStatusChecker get() {
    // Every call reads the four providers anew and constructs a separate checker. The values go in
    // field order, and since each parameter has a distinct type, a reordering that disagrees with
    // the constructor fails at compile time.
    return new DefaultLessonStatusChecker(apiClientProvider.get(), schedulerProvider.get(), sessionProvider.get(), cacheProvider.get());
  }

  public static DefaultLessonStatusCheckerFactory create(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<DownloadManager<Lesson2>> cacheProvider) {
    return new DefaultLessonStatusCheckerFactory(apiClientProvider, schedulerProvider, sessionProvider, cacheProvider);
  }
}
