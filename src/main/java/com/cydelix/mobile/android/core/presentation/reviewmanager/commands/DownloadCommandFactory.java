/*
 * Builds a new OpenReviewManagerCommandImpl on each get call, passing it the Navigator the
 * provider returns at that moment. The static create method only wraps the constructor.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.commands;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class DownloadCommandFactory implements Factory<OpenReviewManagerCommandImpl> {
  private final Provider<Navigator> pathManagerProvider;

  public DownloadCommandFactory(Provider<Navigator> pathManagerProvider) {
    this.pathManagerProvider = pathManagerProvider;
  }

  @Override
  public OpenReviewManagerCommandImpl get() {
    // Nothing is cached, so every call asks the provider again and returns a distinct command.
    return new OpenReviewManagerCommandImpl(pathManagerProvider.get());
  }

  public static DownloadCommandFactory create(Provider<Navigator> pathManagerProvider) {
    return new DownloadCommandFactory(pathManagerProvider);
  }
}
