/*
 * Member-injection helpers for ReviewItemPlayAllService. Each static method writes one dependency
 * straight into a field of the given instance, with no null check and no other side effect.
 * Because the fields are assigned directly, they must stay visible to this package. Each method
 * touches its own field, so the order in which they run does not change the result.
 */
package com.cydelix.mobile.android.core.presentation.playall;

import app.learning.platform.AudioPlayer;
import app.lesson.download2.LearnedItemsSource;
import app.inject.session.factory.MicrophoneEventListener;
import app.media.cache.MediaCache;

public final class ReviewItemPlayAllServiceInjector {
  public static void injectGetReviewItemsUseCase(ReviewItemPlayAllService instance,
      LearnedItemsSource getReviewItemsUseCase) {
    instance.getReviewItemsUseCase = getReviewItemsUseCase;
  }

  public static void injectReviewItemSoundPlayerExecutor(ReviewItemPlayAllService instance, AudioPlayer player) {
    instance.reviewItemSoundPlayerExecutor = player;
  }

  public static void injectMediaRepository(ReviewItemPlayAllService instance,
      MediaCache mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  public static void injectNotificationBuilder(ReviewItemPlayAllService instance,
      PlayAllNotificationBuilder notificationBuilder) {
    instance.notificationBuilder = notificationBuilder;
  }

  public static void injectBuffer(ReviewItemPlayAllService instance, PlayQueue buffer) {
    instance.buffer = buffer;
  }

  public static void injectVocabularyListTrackingEvents(ReviewItemPlayAllService instance,
      MicrophoneEventListener vocabularyListTrackingEvents) {
    instance.vocabularyListTrackingEvents = vocabularyListTrackingEvents;
  }

  /**
   * The Scheduler is stored exactly as given, and this class does no thread switching itself.
   */
  public static void injectLessonMediaDownloaderScheduler(ReviewItemPlayAllService instance,
      io.reactivex.Scheduler lessonMediaDownloaderScheduler) {
    instance.lessonMediaDownloaderScheduler = lessonMediaDownloaderScheduler;
  }
}
