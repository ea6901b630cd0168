/*
 * Supplies Facebook's LoginManager through AuthModule, which returns the SDK singleton, so every
 * get() yields the same manager. The factory itself is one shared INSTANCE.
 */
package com.cydelix.mobile.android.core.presentation.di;

public final class FacebookLoginManagerFactory implements dagger.internal.Factory<com.facebook.login.LoginManager> {
  private static final FacebookLoginManagerFactory INSTANCE = new FacebookLoginManagerFactory();

  @Override
  public com.facebook.login.LoginManager get() {
    return provideFacebookLoginManager();
  }

  public static FacebookLoginManagerFactory create() {
    return INSTANCE;
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static com.facebook.login.LoginManager provideFacebookLoginManager() {
    return dagger.internal.Preconditions.checkNotNull(
        AuthModule.provideFacebookLoginManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
