/*
 * Supplies a Facebook CallbackManager. Each get() calls AuthModule.provideCallbackManager, which
 * creates a new manager every time, so two get() calls yield different managers.
 */
package com.cydelix.mobile.android.core.presentation.di;

public final class CallbackManagerFactory implements dagger.internal.Factory<com.facebook.CallbackManager> {
  private static final CallbackManagerFactory INSTANCE = new CallbackManagerFactory();

  @Override
  public com.facebook.CallbackManager get() {
    return provideCallbackManager();
  }

  public static CallbackManagerFactory create() {
    return INSTANCE;
  }

  /**
   * Fails with a NullPointerException if the module returns null.
   */
  public static com.facebook.CallbackManager provideCallbackManager() {
    return dagger.internal.Preconditions.checkNotNull(
        AuthModule.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
