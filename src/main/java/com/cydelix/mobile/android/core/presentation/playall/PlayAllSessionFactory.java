/*
 * Stateless Dagger factory that create() exposes as one shared INSTANCE, while every get()
 * constructs a separate PlayAllNotificationBuilderImpl.
 */
package com.cydelix.mobile.android.core.presentation.playall;

import dagger.internal.Factory;

public final class PlayAllSessionFactory implements Factory<PlayAllNotificationBuilderImpl> {
  private static final PlayAllSessionFactory INSTANCE = new PlayAllSessionFactory();

  @Override
  public PlayAllNotificationBuilderImpl get() {
    return new PlayAllNotificationBuilderImpl();
  }

  public static PlayAllSessionFactory create() {
    return INSTANCE;
  }
}
