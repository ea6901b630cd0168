/*
 * Dagger factory that builds InviteFriendsViewModelImpl from seven providers. The public
 * constructor and the static create method only store the providers, and nothing is resolved until
 * get() is called. Each get() call asks every provider for a value, in the view model
 * constructor's parameter order, and passes them to a new view model, so two calls yield two
 * separate view model objects.
 */
package com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels;

import android.content.Context;

import app.lesson.download2.LanguageCombinationSource;
import app.tracking.ScreenTracker;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.sharing.ShareCommand;

import javax.inject.Provider;

public final class InviteFriendsViewModelFactory implements dagger.internal.Factory<InviteFriendsViewModelImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BooleanCommand> backNavigationUseCaseProvider;

  /**
   * The three ShareCommand providers have one type, so only argument position tells them apart;
   * swapping email, SMS and Google here or in get() would send each button to another share target
   * without any compile error.
   */
  private final Provider<ShareCommand> emailShareTargetProvider;

  private final Provider<ShareCommand> smsShareTargetProvider;

  private final Provider<ShareCommand> googleShareTargetProvider;

  private final Provider<LanguageCombinationSource> languageCombinationRepositoryProvider;

  private final Provider<ScreenTracker> sessionManagerProvider;

  public InviteFriendsViewModelFactory(Provider<Context> contextProvider,
      Provider<BooleanCommand> backNavigationUseCaseProvider,
      Provider<ShareCommand> emailShareTargetProvider,
      Provider<ShareCommand> smsShareTargetProvider,
      Provider<ShareCommand> googleShareTargetProvider,
      Provider<LanguageCombinationSource> languageCombinationRepositoryProvider,
      Provider<ScreenTracker> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.backNavigationUseCaseProvider = backNavigationUseCaseProvider;
    this.emailShareTargetProvider = emailShareTargetProvider;
    this.smsShareTargetProvider = smsShareTargetProvider;
    this.googleShareTargetProvider = googleShareTargetProvider;
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static InviteFriendsViewModelFactory create(Provider<Context> contextProvider,
      Provider<BooleanCommand> backNavigationUseCaseProvider,
      Provider<ShareCommand> emailShareTargetProvider,
      Provider<ShareCommand> smsShareTargetProvider,
      Provider<ShareCommand> googleShareTargetProvider,
      Provider<LanguageCombinationSource> languageCombinationRepositoryProvider,
      Provider<ScreenTracker> sessionManagerProvider) {
    return new InviteFriendsViewModelFactory(contextProvider, backNavigationUseCaseProvider, emailShareTargetProvider, smsShareTargetProvider, googleShareTargetProvider, languageCombinationRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public InviteFriendsViewModelImpl get() {
    // Argument order must match the InviteFriendsViewModelImpl constructor: context, back command,
    // then the email, SMS and Google share targets, then the language source and the tracker.
    return new InviteFriendsViewModelImpl(contextProvider.get(), backNavigationUseCaseProvider.get(), emailShareTargetProvider.get(), smsShareTargetProvider.get(), googleShareTargetProvider.get(), languageCombinationRepositoryProvider.get(), sessionManagerProvider.get());
  }
}
