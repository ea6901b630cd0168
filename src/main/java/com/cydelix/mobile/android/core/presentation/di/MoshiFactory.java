package com.cydelix.mobile.android.core.presentation.di;

public final class MoshiFactory implements c.a.d_2<com.squareup.moshi.K> {
  /**
   * Holds no state, so every create() returns one shared INSTANCE.
   */
  private static final MoshiFactory INSTANCE = new MoshiFactory();

  @Override
  public com.squareup.moshi.K get() {
    return provideMoshi();
  }

  public static MoshiFactory create() {
    return INSTANCE;
  }

  public static com.squareup.moshi.K provideMoshi() {
    return c.a.i_2.a(
        PresentationModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
