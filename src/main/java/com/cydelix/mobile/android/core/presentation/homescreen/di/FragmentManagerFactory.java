/*
 * Dagger factory that yields the child FragmentManager of the injected HomeFragment by delegating
 * to HomeFragmentModule. It fails fast if that result is null. Each get() asks the provider for a
 * HomeFragment again, so which fragment instance is used depends on how that provider is scoped.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.presentation.homescreen.fragment.HomeFragment;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<HomeFragment> fragmentProvider;

  public FragmentManagerFactory(Provider<HomeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(fragmentProvider.get());
  }

  public static FragmentManagerFactory create(Provider<HomeFragment> fragmentProvider) {
    return new FragmentManagerFactory(fragmentProvider);
  }

  public static FragmentManager provideFragmentManager(HomeFragment fragment) {
    // checkNotNull throws a NullPointerException with this message, so a null manager is reported
    // here rather than reaching the code that consumes it.
    return Preconditions.checkNotNull(HomeFragmentModule.provideChildFragmentManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
