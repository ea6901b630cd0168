/*
 * Builds ContentDownloadSync instances for Dagger from six providers. The constructor and the
 * static create method only store the providers. Each get() call resolves all six at that moment
 * and passes them, in a fixed order, to a new ContentDownloadSync. No instance is cached here, so
 * any sharing of dependencies comes from how the providers themselves are bound.
 */
package app.lesson.download2;

import app.di.factory.core.DownloadManager;
import app.di.factory.core.Review;
import app.di.factory.reminder.ReminderChangeListener;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentDownloadSyncFactory
    implements Factory<ContentDownloadSync> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get() is called.
   */
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  /**
   * Typed to Review, so this factory needs the DownloadManager binding for Review, not the Lesson2
   * one used by LessonContentDownloader2Factory.
   */
  private final Provider<DownloadManager<Review>> downloadManagerProvider;

  private final Provider<AvailabilityProvider> availabilityProviderProvider;

  private final Provider<ReminderChangeListener> reminderChangeListenerProvider;

  public ContentDownloadSyncFactory(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<DownloadManager<Review>> downloadManagerProvider,
      Provider<AvailabilityProvider> availabilityProviderProvider,
      Provider<ReminderChangeListener> reminderChangeListenerProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contentReleaseSourceProvider = contentReleaseSourceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.availabilityProviderProvider = availabilityProviderProvider;
    this.reminderChangeListenerProvider = reminderChangeListenerProvider;
  }

  /**
   * Static counterpart of the constructor; it stores the same providers in the same order without
   * resolving any of them.
   */
  public static ContentDownloadSyncFactory create(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<DownloadManager<Review>> downloadManagerProvider,
      Provider<AvailabilityProvider> availabilityProviderProvider,
      Provider<ReminderChangeListener> reminderChangeListenerProvider) {
    return new ContentDownloadSyncFactory(languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, downloadManagerProvider, availabilityProviderProvider, reminderChangeListenerProvider);
  }

  @Override
  public ContentDownloadSync get() {
    // Each call returns a new ContentDownloadSync. Arguments are evaluated left to right, so a
    // provider that throws stops the later providers from being called and nothing is built.
    return new ContentDownloadSync(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), downloadManagerProvider.get(), availabilityProviderProvider.get(), reminderChangeListenerProvider.get());
  }
}
