/*
 * Dagger factory for ContactSupportCommand. The constructor and create only store the four
 * providers. Every get() resolves each one and builds a new command, so the command's context,
 * data sources and tracker are whatever the providers return at that moment.
 */
package com.cydelix.mobile.android.core.presentation.support.commands;

import android.content.Context;

import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.LanguageCombinationSource;
import app.tracking.ScreenTracker;

import javax.inject.Provider;

public final class ContactSupportCommandFactory implements dagger.internal.Factory<ContactSupportCommand> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageCombinationSource> languageCombinationRepositoryProvider;

  private final Provider<CurrentUserProvider> userRepositoryProvider;

  private final Provider<ScreenTracker> sessionManagerProvider;

  public ContactSupportCommandFactory(Provider<Context> contextProvider,
      Provider<LanguageCombinationSource> languageCombinationRepositoryProvider,
      Provider<CurrentUserProvider> userRepositoryProvider,
      Provider<ScreenTracker> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static ContactSupportCommandFactory create(Provider<Context> contextProvider,
      Provider<LanguageCombinationSource> languageCombinationRepositoryProvider,
      Provider<CurrentUserProvider> userRepositoryProvider,
      Provider<ScreenTracker> sessionManagerProvider) {
    return new ContactSupportCommandFactory(contextProvider, languageCombinationRepositoryProvider, userRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public ContactSupportCommand get() {
    // Argument order follows the command's constructor: context, language combination source, user
    // source, then tracker.
    return new ContactSupportCommand(contextProvider.get(), languageCombinationRepositoryProvider.get(), userRepositoryProvider.get(), sessionManagerProvider.get());
  }
}
