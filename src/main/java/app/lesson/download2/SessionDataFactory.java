/*
 * Builds LessonContentDownloader instances for Dagger from six providers. They are the language
 * combination, auth, content release source, a LessonDownloader2, a LessonRepository and a
 * ReminderChangeListener, the same dependency types and order that ScoreFactory uses. Each get()
 * call resolves every provider and constructs a new downloader.
 */
package app.lesson.download2;

import app.di.factory.reminder.ReminderChangeListener;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.LessonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDataFactory implements Factory<LessonContentDownloader> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  private final Provider<LessonDownloader2> lessonDownloaderProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  /**
   * The provider named fileProvider supplies a ReminderChangeListener, which is imported in this
   * file.
   */
  private final Provider<ReminderChangeListener> fileProvider;

  /**
   * Stores the providers without resolving any of them. Their order must match the
   * LessonContentDownloader constructor that get() calls.
   */
  public SessionDataFactory(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<LessonDownloader2> lessonDownloaderProvider, Provider<LessonRepository> lessonRepositoryProvider,
      Provider<ReminderChangeListener> fileProvider) {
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
  public static SessionDataFactory create(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<LessonDownloader2> lessonDownloaderProvider, Provider<LessonRepository> lessonRepositoryProvider,
      Provider<ReminderChangeListener> fileProvider) {
    return new SessionDataFactory(languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, lessonDownloaderProvider, lessonRepositoryProvider, fileProvider);
  }

  /**
   * Returns a new LessonContentDownloader on each call. Every argument comes from a fresh get() on
   * its provider, and the listener comes last.
   */
  @Override
  public LessonContentDownloader get() {
    return new LessonContentDownloader(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), lessonDownloaderProvider.get(), lessonRepositoryProvider.get(), fileProvider.get());
  }
}
