/*
 * Dagger members injector that fills LoginFragment.viewModel. injectMembers fetches an
 * EmailLoginViewModel from its provider and writes it into the package-private field through
 * injectViewModel.
 */
package com.cydelix.mobile.android.core.presentation.auth.screens;

import com.cydelix.mobile.android.core.presentation.login.viewmodels.EmailLoginViewModel;

import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements dagger.MembersInjector<LoginFragment> {
  private final Provider<EmailLoginViewModel> viewModelProvider;

  public LoginFragmentMembersInjector(Provider<EmailLoginViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static dagger.MembersInjector<LoginFragment> create(Provider<EmailLoginViewModel> viewModelProvider) {
    return new LoginFragmentMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Lets callers inject a view model they already hold without a Provider; this works only because
   * it shares LoginFragment's package.
   */
  public static void injectViewModel(LoginFragment instance, EmailLoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
