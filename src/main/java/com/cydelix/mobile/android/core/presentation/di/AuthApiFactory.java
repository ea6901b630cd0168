/*
 * Supplies a LoginCallbackAdapter configured by AuthModule.provideAuthFeature. It has no
 * dependencies, so one shared INSTANCE serves every create() call.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.auth.sociallogin.options.LoginCallbackAdapter;

public final class AuthApiFactory implements dagger.internal.Factory<LoginCallbackAdapter> {
  private static final AuthApiFactory INSTANCE = new AuthApiFactory();

  @Override
  public LoginCallbackAdapter get() {
    return provideAuthApi();
  }

  public static AuthApiFactory create() {
    return INSTANCE;
  }

  /**
   * The module is called again on each get(), and a null result fails with a NullPointerException.
   */
  public static LoginCallbackAdapter provideAuthApi() {
    return dagger.internal.Preconditions.checkNotNull(
        AuthModule.provideAuthFeature(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
