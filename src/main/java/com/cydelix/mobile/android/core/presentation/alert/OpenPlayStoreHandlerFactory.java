/*
 * A Dagger factory that makes a new OpenPlayStoreHandler on each get call, wrapping the navigator
 * the provider returns at that time.
 */
package com.cydelix.mobile.android.core.presentation.alert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenPlayStoreHandlerFactory implements Factory<OpenPlayStoreHandler> {
  private final Provider<Navigator> navigatorProvider;

  public OpenPlayStoreHandlerFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
    public OpenPlayStoreHandler get() {
    return new OpenPlayStoreHandler(navigatorProvider.get());
  }

  /**
   * create only forwards to the constructor, and no navigator is fetched until get is called.
   */
  public static OpenPlayStoreHandlerFactory create(Provider<Navigator> navigatorProvider) {
    return new OpenPlayStoreHandlerFactory(navigatorProvider);
  }
}
