/*
 * A Dagger factory that builds a new PlayAllCommand on each get call, taking the Context from its
 * provider at that time.
 */
package com.cydelix.mobile.android.core.presentation.base.injection;

import android.content.Context;

import javax.inject.Provider;

public final class ContextBoundFactory implements dagger.internal.Factory<PlayAllCommand> {
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayAllCommand get() {
    return new PlayAllCommand(contextProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given provider.
   */
  public static ContextBoundFactory create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }
}
