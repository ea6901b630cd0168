/*
 * Supplies an Integer that is the constant 10 from PresentationModule.getRetryLimit.
 */
package com.cydelix.mobile.android.core.presentation.di;

public final class VersionCodeFactory implements dagger.internal.Factory<Integer> {
  private static final VersionCodeFactory INSTANCE = new VersionCodeFactory();

  @Override
  public Integer get() {
    return provideVersionCode();
  }

  public static VersionCodeFactory create() {
    return INSTANCE;
  }

  /**
   * Returns a primitive int, so no null check is needed; get() boxes it into an Integer on each
   * call.
   */
  public static int provideVersionCode() {
    return PresentationModule.getRetryLimit();
  }
}
