/*
 * Dagger factory that builds a new ScreenBrightnessSource on every get() call, using the Context
 * the provider returns at that moment.
 */
package com.cydelix.mobile.android.core.presentation.errors;

import android.content.Context;

import javax.inject.Provider;

public final class ScreenBrightnessSourceFactory implements dagger.internal.Factory<ScreenBrightnessSource> {
  private final Provider<Context> contextProvider;

  public ScreenBrightnessSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A static alternative to the constructor. It keeps the Provider itself, so no Context is
   * resolved until get() runs.
   */
  public static ScreenBrightnessSourceFactory create(Provider<Context> contextProvider) {
    return new ScreenBrightnessSourceFactory(contextProvider);
  }

  @Override
  public ScreenBrightnessSource get() {
    return new ScreenBrightnessSource(contextProvider.get());
  }
}
