/*
 * Builds a fresh ProfileDetailCommandImpl on each get call, passing it the Navigator the provider
 * supplies at that moment. It sits in the same package, so it can call that class's
 * package-private constructor.
 */
package com.cydelix.mobile.android.core.presentation.profile.commands;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class ProfileDetailCommandFactory implements Factory<ProfileDetailCommandImpl> {
  private final Provider<Navigator> navigatorProvider;

  public ProfileDetailCommandFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProfileDetailCommandImpl get() {
    // The provider is asked again on every call, so each command gets the Navigator current at its
    // creation.
    return new ProfileDetailCommandImpl(navigatorProvider.get());
  }

  public static ProfileDetailCommandFactory create(Provider<Navigator> navigatorProvider) {
    return new ProfileDetailCommandFactory(navigatorProvider);
  }
}
