/*
 * Stateless Dagger factory shared through one static INSTANCE, yet each get() still returns a new
 * PlayQueueImpl.
 */
package com.cydelix.mobile.android.core.presentation.playall;

import dagger.internal.Factory;

public final class PlayAllServiceFactory implements Factory<PlayQueueImpl> {
  private static final PlayAllServiceFactory INSTANCE = new PlayAllServiceFactory();

  @Override
  public PlayQueueImpl get() {
    return new PlayQueueImpl();
  }

  public static PlayAllServiceFactory create() {
    return INSTANCE;
  }
}
