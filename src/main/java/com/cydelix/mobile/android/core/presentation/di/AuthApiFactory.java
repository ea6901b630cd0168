package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.auth.sociallogin.options.LoginCallbackAdapter;

public final class AuthApiFactory implements c.a.d_2<LoginCallbackAdapter> {
  /**
   * Holds no state, so one INSTANCE is shared by every create().
   */
  private static final AuthApiFactory INSTANCE = new AuthApiFactory();

  @Override
  public LoginCallbackAdapter get() {
    return provideAuthApi();
  }

  public static AuthApiFactory create() {
    return INSTANCE;
  }

  /**
   * Each call builds new adapter options with Google and Facebook enabled.
   */
  public static LoginCallbackAdapter provideAuthApi() {
    return c.a.i_2.a(
        AuthModule.provideAuthFeature(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
