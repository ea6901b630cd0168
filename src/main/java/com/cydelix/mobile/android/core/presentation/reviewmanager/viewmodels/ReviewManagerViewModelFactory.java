/*
 * Creates a ReviewManagerViewModelImpl for Dagger from seventeen injected providers. The
 * constructor and the static create method only store the providers. Nothing is resolved until
 * get() runs; each provider is then asked for one value and the results are passed positionally
 * into the view model constructor. Because resolution is deferred, building this factory calls
 * none of the providers, so it cannot fail on a dependency that is not yet available.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels;

import android.content.Context;

import dagger.internal.Factory;

import app.di.factory.reminder.AccountStore;
import app.lesson.download2.AvailabilityProvider;
import app.lesson.download2.ContentCleaner;
import app.lesson.download2.ContentSync;
import app.lesson.download2.ContentSyncTask2;
import app.lesson.download2.LearnedItemsSource;
import app.lesson.download2.ReviewPackSource;
import app.lesson.download2.ReviewQueueSource;
import app.lesson.download2.StatisticsSource;
import app.inject.session.factory.MicrophoneEventListener;
import app.inject.session.factory.VocabularyReviewEvents;
import app.media.player.SoundPlayer;
import app.tracking.ScreenTracker;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.reviewmanager.adapters.ReviewManagerRecyclerViewAdapterImpl;
import com.cydelix.mobile.android.core.presentation.statistics.StatisticsCallback;

import javax.inject.Provider;

/**
 * Each field wraps its dependency in a Provider instead of holding it directly, so every get()
 * call pulls the value at that time rather than at factory construction.
 */
public final class ReviewManagerViewModelFactory implements Factory<ReviewManagerViewModelImpl> {
  private final Provider<Context> context;

  private final Provider<BooleanCommand> settings;

  private final Provider<StatisticsSource> reviewRequester;

  private final Provider<LearnedItemsSource> ratingPolicy;

  private final Provider<ReviewQueueSource> sessionStore;

  private final Provider<ReviewPackSource> eventTracker;

  private final Provider<ContentSyncTask2> clockSource;

  private final Provider<ContentSync> userProfile;

  private final Provider<AvailabilityProvider> reviewDialogs;

  private final Provider<ContentCleaner> navigator;

  /**
   * This provider supplies a whole ReviewManagerRecyclerViewAdapterImpl, so each view model built
   * by get() receives the adapter the provider returns at that moment; whether two view models
   * share one adapter depends on that provider.
   */
  private final Provider<ReviewManagerRecyclerViewAdapterImpl> flags;

  private final Provider<StatisticsCallback> analytics;

  private final Provider<ScreenTracker> lessonProgress;

  private final Provider<MicrophoneEventListener> schedulers;

  private final Provider<VocabularyReviewEvents> dispatchers;

  private final Provider<AccountStore> repository;

  private final Provider<SoundPlayer> storage;

  /**
   * Stores the seventeen providers without calling any of them; the parameter order here mirrors
   * the argument order used in get().
   */
  public ReviewManagerViewModelFactory(Provider<Context> context,
      Provider<BooleanCommand> settings, Provider<StatisticsSource> reviewRequester,
      Provider<LearnedItemsSource> ratingPolicy, Provider<ReviewQueueSource> sessionStore,
      Provider<ReviewPackSource> eventTracker, Provider<ContentSyncTask2> clockSource,
      Provider<ContentSync> userProfile, Provider<AvailabilityProvider> reviewDialogs,
      Provider<ContentCleaner> navigator, Provider<ReviewManagerRecyclerViewAdapterImpl> flags,
      Provider<StatisticsCallback> analytics, Provider<ScreenTracker> lessonProgress,
      Provider<MicrophoneEventListener> schedulers, Provider<VocabularyReviewEvents> dispatchers,
      Provider<AccountStore> repository, Provider<SoundPlayer> storage) {
    this.context = context;
    this.settings = settings;
    this.reviewRequester = reviewRequester;
    this.ratingPolicy = ratingPolicy;
    this.sessionStore = sessionStore;
    this.eventTracker = eventTracker;
    this.clockSource = clockSource;
    this.userProfile = userProfile;
    this.reviewDialogs = reviewDialogs;
    this.navigator = navigator;
    this.flags = flags;
    this.analytics = analytics;
    this.lessonProgress = lessonProgress;
    this.schedulers = schedulers;
    this.dispatchers = dispatchers;
    this.repository = repository;
    this.storage = storage;
  }

  /**
   * Forwards all seventeen providers to the constructor unchanged and in the same order, then
   * returns the new factory.
   */
  public static ReviewManagerViewModelFactory create(Provider<Context> context,
      Provider<BooleanCommand> settings, Provider<StatisticsSource> reviewRequester,
      Provider<LearnedItemsSource> ratingPolicy, Provider<ReviewQueueSource> sessionStore,
      Provider<ReviewPackSource> eventTracker, Provider<ContentSyncTask2> clockSource,
      Provider<ContentSync> userProfile, Provider<AvailabilityProvider> reviewDialogs,
      Provider<ContentCleaner> navigator, Provider<ReviewManagerRecyclerViewAdapterImpl> flags,
      Provider<StatisticsCallback> analytics, Provider<ScreenTracker> lessonProgress,
      Provider<MicrophoneEventListener> schedulers, Provider<VocabularyReviewEvents> dispatchers,
      Provider<AccountStore> repository, Provider<SoundPlayer> storage) {
    return new ReviewManagerViewModelFactory(context, settings, reviewRequester, ratingPolicy, sessionStore, eventTracker, clockSource, userProfile, reviewDialogs, navigator, flags, analytics, lessonProgress, schedulers, dispatchers, repository, storage);
  }

  @Override
  public ReviewManagerViewModelImpl get() {
    // Calls get() on each provider exactly once, left to right, and passes the results
    // positionally. The order must match the ReviewManagerViewModelImpl constructor parameter for
    // parameter: swapping two providers of compatible types would compile but wire the wrong
    // dependency. Any exception thrown by a provider propagates out of get(), and no view model is
    // returned.
    return new ReviewManagerViewModelImpl(context.get(), settings.get(), reviewRequester.get(), ratingPolicy.get(), sessionStore.get(), eventTracker.get(), clockSource.get(), userProfile.get(), reviewDialogs.get(), navigator.get(), flags.get(), analytics.get(), lessonProgress.get(), schedulers.get(), dispatchers.get(), repository.get(), storage.get());
  }
}
