/*
 * Dagger factory that exposes ShouldUpdateViewModelImpl as ShouldUpdateViewModel. get() takes the
 * implementation from the provider and routes it through the static provide method, which other
 * callers can also use directly.
 */
package com.cydelix.mobile.android.core.presentation.update.module;

import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.ShouldUpdateViewModel;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.ShouldUpdateViewModelImpl;

import javax.inject.Provider;

public final class AppUpdateViewModelFactory implements dagger.internal.Factory<ShouldUpdateViewModel> {
  private final Provider<ShouldUpdateViewModelImpl> viewModelProvider;

  public AppUpdateViewModelFactory(Provider<ShouldUpdateViewModelImpl> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static AppUpdateViewModelFactory create(Provider<ShouldUpdateViewModelImpl> viewModelProvider) {
    return new AppUpdateViewModelFactory(viewModelProvider);
  }

  public static ShouldUpdateViewModel provide(ShouldUpdateViewModelImpl viewModel) {
    AppUpdateViewModelCasts.asViewModel(viewModel);
    // If the provider yields null, this throws NullPointerException with this message, so no null
    // view model reaches the screen that injects ShouldUpdateViewModel.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

  @Override
  public ShouldUpdateViewModel get() {
    return provide(viewModelProvider.get());
  }
}
