/*
 * Dagger factory that hands out HomeViewModelImpl under the HomePagerView type. It routes through
 * HomeFragmentModule.provideHomeViewModel and throws if the result is null.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.presentation.home.viewmodels.home.HomeViewModelImpl;
import com.cydelix.mobile.android.core.presentation.home.HomePagerView;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomePagerView> {
  private final Provider<HomeViewModelImpl> viewModelProvider;

  public HomeViewModelFactory(Provider<HomeViewModelImpl> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public HomePagerView get() {
    // A fresh provider lookup happens on each call. The module step is only an upcast.
    return provideHomeViewModel(viewModelProvider.get());
  }

  public static HomeViewModelFactory create(Provider<HomeViewModelImpl> viewModelProvider) {
    return new HomeViewModelFactory(viewModelProvider);
  }

  public static HomePagerView provideHomeViewModel(HomeViewModelImpl viewModel) {
    // The binding method lives in HomeFragmentModule, not in a module of its own, so this factory
    // calls that class.
    return Preconditions.checkNotNull(HomeFragmentModule.provideHomeViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
