/*
 * Builds LessonAutoDownloader instances for Dagger. It uses five providers: an AutoDownloadMode
 * Preference, a LessonDownloader2, a GetNextLessonUseCase, a ContentAvailabilityCheck and a
 * ConnectivityChecker. The factory keeps only these providers. Each get() call resolves all five
 * and passes the values to a new LessonAutoDownloader.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode;

import app.learning.platform.ConnectivityChecker;

import javax.inject.Provider;

public final class SpeechRecognitionFactory implements Factory<LessonAutoDownloader> {
  /**
   * Despite its name, this provider supplies a Preference holding an AutoDownloadMode.
   */
  private final Provider<Preference<AutoDownloadMode>> cacheProvider;

  private final Provider<LessonDownloader2> lessonDownloaderProvider;

  private final Provider<GetNextLessonUseCase> getNextLessonUseCaseProvider;

  private final Provider<ContentAvailabilityCheck> contentAvailabilityCheckProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * Stores the providers without calling them. Their order matches the LessonAutoDownloader
   * constructor.
   */
  public SpeechRecognitionFactory(Provider<Preference<AutoDownloadMode>> cacheProvider,
      Provider<LessonDownloader2> lessonDownloaderProvider, Provider<GetNextLessonUseCase> getNextLessonUseCaseProvider,
      Provider<ContentAvailabilityCheck> contentAvailabilityCheckProvider, Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.cacheProvider = cacheProvider;
    this.lessonDownloaderProvider = lessonDownloaderProvider;
    this.getNextLessonUseCaseProvider = getNextLessonUseCaseProvider;
    this.contentAvailabilityCheckProvider = contentAvailabilityCheckProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  /**
   * Static creator that forwards its five arguments unchanged to the constructor.
   */
  public static SpeechRecognitionFactory create(Provider<Preference<AutoDownloadMode>> cacheProvider,
      Provider<LessonDownloader2> lessonDownloaderProvider, Provider<GetNextLessonUseCase> getNextLessonUseCaseProvider,
      Provider<ContentAvailabilityCheck> contentAvailabilityCheckProvider, Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new SpeechRecognitionFactory(cacheProvider, lessonDownloaderProvider, getNextLessonUseCaseProvider, contentAvailabilityCheckProvider, connectivityCheckerProvider);
  }

  /**
   * Constructs a new LessonAutoDownloader on every call. The Preference goes first and the
   * ConnectivityChecker last.
   */
  @Override
  public LessonAutoDownloader get() {
    return new LessonAutoDownloader(cacheProvider.get(), lessonDownloaderProvider.get(), getNextLessonUseCaseProvider.get(), contentAvailabilityCheckProvider.get(), connectivityCheckerProvider.get());
  }
}
