/*
 * A singleton Dagger factory with no dependencies; get builds a new AlternateLoginRouteMatcher on
 * each call.
 */
package com.cydelix.mobile.android.core.presentation.routing;

public final class ProfileFactory implements dagger.internal.Factory<AlternateLoginRouteMatcher> {
  private static final ProfileFactory INSTANCE = new ProfileFactory();

  @Override
  public AlternateLoginRouteMatcher get() {
    return new AlternateLoginRouteMatcher();
  }

  public static ProfileFactory create() {
    return INSTANCE;
  }
}
