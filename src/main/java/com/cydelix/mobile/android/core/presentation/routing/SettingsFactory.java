/*
 * A singleton Dagger factory with no dependencies; get returns a new LoginRouteMatcher each time
 * it is called.
 */
package com.cydelix.mobile.android.core.presentation.routing;

public final class SettingsFactory implements dagger.internal.Factory<LoginRouteMatcher> {
  private static final SettingsFactory INSTANCE = new SettingsFactory();

  @Override
  public LoginRouteMatcher get() {
    return new LoginRouteMatcher();
  }

  public static SettingsFactory create() {
    return INSTANCE;
  }
}
