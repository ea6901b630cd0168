/*
 * Wraps LoginViewModelModule.provideLoginViewModel for Dagger. get() resolves the provider on each
 * call and routes the result through the static method, which callers that already hold a
 * LoginViewModelImpl2 can also use directly.
 */
package com.cydelix.mobile.android.core.presentation.auth.di;

import com.cydelix.mobile.android.core.presentation.login.viewmodels.EmailLoginViewModel;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.LoginViewModelImpl2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: every get() pulls a LoginViewModelImpl2 from its provider and hands it out typed
 * as EmailLoginViewModel.
 */
public final class LoginViewModelFactory implements Factory<EmailLoginViewModel> {
  private final Provider<LoginViewModelImpl2> viewModelProvider;

  public LoginViewModelFactory(Provider<LoginViewModelImpl2> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static LoginViewModelFactory create(Provider<LoginViewModelImpl2> viewModelProvider) {
    return new LoginViewModelFactory(viewModelProvider);
  }

  public static EmailLoginViewModel provideLoginViewModel(LoginViewModelImpl2 viewModel) {
    // The module returns its argument unchanged, so this check fails only when the provider yields
    // null; the NullPointerException then carries the message shown.
    return Preconditions.checkNotNull(LoginViewModelModule.provideLoginViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmailLoginViewModel get() {
    // Nothing is cached here; repeated calls share one view model only if viewModelProvider is
    // scoped that way.
    return provideLoginViewModel(viewModelProvider.get());
  }
}
