/*
 * A Dagger factory that builds a new FragmentNavigator on each get call. The context and the
 * fragment manager are each taken from their provider at that moment.
 */
package com.cydelix.mobile.android.core.presentation.alert;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentNavigatorFactory implements Factory<FragmentNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public FragmentNavigatorFactory(
      Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
    public FragmentNavigator get() {
    // The arguments follow the navigator constructor: context first, then the fragment manager.
    return new FragmentNavigator(contextProvider.get(), fragmentManagerProvider.get());
  }

  /**
   * create is a static shortcut for the constructor.
   */
  public static FragmentNavigatorFactory create(
      Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new FragmentNavigatorFactory(contextProvider, fragmentManagerProvider);
  }
}
