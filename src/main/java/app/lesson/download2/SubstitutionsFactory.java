/*
 * Builds ReviewSessionSyncImpl instances for Dagger. It uses five providers: an AutoDownloadMode
 * Preference, a DownloadReviewSessionUseCase, a ConnectivityChecker, an AvailabilityProvider and a
 * ReminderChangeListener. Each get() call resolves all five and constructs a new
 * ReviewSessionSyncImpl.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode;

import app.di.factory.reminder.ReminderChangeListener;
import app.learning.platform.ConnectivityChecker;

import javax.inject.Provider;

public final class SubstitutionsFactory implements Factory<ReviewSessionSyncImpl> {
  /**
   * Despite its name, this provider supplies a Preference holding an AutoDownloadMode.
   */
  private final Provider<Preference<AutoDownloadMode>> fileProvider;

  private final Provider<DownloadReviewSessionUseCase> downloadReviewSessionUseCaseProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AvailabilityProvider> availabilityProvider;

  /**
   * This provider supplies the ReminderChangeListener passed last to ReviewSessionSyncImpl.
   */
  private final Provider<ReminderChangeListener> fileProvider2;

  /**
   * Stores the providers without resolving them. Their order matches the ReviewSessionSyncImpl
   * constructor.
   */
  public SubstitutionsFactory(Provider<Preference<AutoDownloadMode>> fileProvider,
      Provider<DownloadReviewSessionUseCase> downloadReviewSessionUseCaseProvider, Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AvailabilityProvider> availabilityProvider, Provider<ReminderChangeListener> fileProvider2) {
    this.fileProvider = fileProvider;
    this.downloadReviewSessionUseCaseProvider = downloadReviewSessionUseCaseProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.availabilityProvider = availabilityProvider;
    this.fileProvider2 = fileProvider2;
  }

  /**
   * Static creator that forwards its five arguments unchanged to the constructor.
   */
  public static SubstitutionsFactory create(Provider<Preference<AutoDownloadMode>> fileProvider,
      Provider<DownloadReviewSessionUseCase> downloadReviewSessionUseCaseProvider, Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AvailabilityProvider> availabilityProvider, Provider<ReminderChangeListener> fileProvider2) {
    return new SubstitutionsFactory(fileProvider, downloadReviewSessionUseCaseProvider, connectivityCheckerProvider, availabilityProvider, fileProvider2);
  }

  /**
   * Returns a new ReviewSessionSyncImpl on every call, with arguments in constructor order.
   */
  @Override
  public ReviewSessionSyncImpl get() {
    return new ReviewSessionSyncImpl(fileProvider.get(), downloadReviewSessionUseCaseProvider.get(), connectivityCheckerProvider.get(), availabilityProvider.get(), fileProvider2.get());
  }
}
