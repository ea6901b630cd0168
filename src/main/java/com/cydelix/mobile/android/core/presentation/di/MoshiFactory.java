/*
 * Supplies a Moshi instance with an RFC 3339 Date adapter. create() returns one shared INSTANCE,
 * and each get() builds a new Moshi.
 */
package com.cydelix.mobile.android.core.presentation.di;

public final class MoshiFactory implements dagger.internal.Factory<com.squareup.moshi.Moshi> {
  private static final MoshiFactory INSTANCE = new MoshiFactory();

  @Override
  public com.squareup.moshi.Moshi get() {
    return provideMoshi();
  }

  public static MoshiFactory create() {
    return INSTANCE;
  }

  /**
   * Fails with a NullPointerException if the module returns null.
   */
  public static com.squareup.moshi.Moshi provideMoshi() {
    return dagger.internal.Preconditions.checkNotNull(
        PresentationModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
