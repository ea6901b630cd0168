/*
 * Builds ReviewLessonContentDownloader instances for Dagger. It uses six providers: language
 * combination, auth, content release source, a LessonDownloader2, a LessonRepository and a
 * ReminderChangeListener. The factory holds nothing else. Each get() call resolves all six and
 * passes the values to a new downloader.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.LessonRepository;

import javax.inject.Provider;

public final class ScoreFactory implements Factory<ReviewLessonContentDownloader> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  private final Provider<LessonDownloader2> lessonDownloaderProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  /**
   * Despite its name, this provider supplies a ReminderChangeListener. It is written fully
   * qualified because that type is not imported in this file.
   */
  private final Provider<app.di.factory.reminder.ReminderChangeListener> fileProvider;

  /**
   * Stores the providers without calling them. The parameter order matches the downloader's
   * constructor, and get() relies on it.
   */
  public ScoreFactory(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<LessonDownloader2> lessonDownloaderProvider, Provider<LessonRepository> lessonRepositoryProvider,
      Provider<app.di.factory.reminder.ReminderChangeListener> fileProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contentReleaseSourceProvider = contentReleaseSourceProvider;
    this.lessonDownloaderProvider = lessonDownloaderProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.fileProvider = fileProvider;
  }

  /**
   * Static creator that forwards its six arguments unchanged to the constructor.
   */
  public static ScoreFactory create(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<LessonDownloader2> lessonDownloaderProvider, Provider<LessonRepository> lessonRepositoryProvider,
      Provider<app.di.factory.reminder.ReminderChangeListener> fileProvider) {
    return new ScoreFactory(languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, lessonDownloaderProvider, lessonRepositoryProvider, fileProvider);
  }

  /**
   * Constructs a new ReviewLessonContentDownloader on every call. The lesson downloader and lesson
   * repository go fourth and fifth, and the ReminderChangeListener goes last.
   */
  @Override
  public ReviewLessonContentDownloader get() {
    return new ReviewLessonContentDownloader(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), lessonDownloaderProvider.get(), lessonRepositoryProvider.get(), fileProvider.get());
  }
}
