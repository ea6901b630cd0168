/*
 * Dagger factory that builds an AutomaticDownloadExplanationViewModelImpl. It holds four
 * providers, and each get() call takes one value from each and passes them to the constructor in a
 * fixed order. Nothing is cached, so every call yields a new view model.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.viewmodels;

import app.tracking.ScreenTracker;
import app.di.factory.reminder.AccountStore;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileCommandAlt;

import javax.inject.Provider;

public final class AutomaticDownloadExplanationViewModelFactory implements 
    dagger.internal.Factory<AutomaticDownloadExplanationViewModelImpl> {
  /**
   * Field names do not match types. preferencesProvider gives a BooleanCommand, trackerProvider a
   * ProfileCommandAlt, downloadProvider a ScreenTracker, and dispatcherProvider an AccountStore.
   */
  private final Provider<BooleanCommand> preferencesProvider;
  private final Provider<ProfileCommandAlt> trackerProvider;
  private final Provider<ScreenTracker> downloadProvider;
  private final Provider<AccountStore> dispatcherProvider;

  public AutomaticDownloadExplanationViewModelFactory(
      Provider<BooleanCommand> preferencesProvider,
      Provider<ProfileCommandAlt> trackerProvider,
      Provider<ScreenTracker> downloadProvider,
      Provider<AccountStore> dispatcherProvider) {
    this.preferencesProvider = preferencesProvider;
    this.trackerProvider = trackerProvider;
    this.downloadProvider = downloadProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AutomaticDownloadExplanationViewModelFactory create(
      Provider<BooleanCommand> preferencesProvider,
      Provider<ProfileCommandAlt> trackerProvider,
      Provider<ScreenTracker> downloadProvider,
      Provider<AccountStore> dispatcherProvider) {
    return new AutomaticDownloadExplanationViewModelFactory(preferencesProvider, trackerProvider, 
        downloadProvider, dispatcherProvider);
  }

  @Override
  public AutomaticDownloadExplanationViewModelImpl get() {
    // Order is BooleanCommand, ProfileCommandAlt, ScreenTracker, AccountStore, matching the view
    // model's constructor. Reordering same-position types would not compile here, but the order
    // still mirrors that constructor.
    return new AutomaticDownloadExplanationViewModelImpl(preferencesProvider.get(), 
        trackerProvider.get(), downloadProvider.get(), dispatcherProvider.get());
  }
}
