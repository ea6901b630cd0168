package com.cydelix.mobile.android.core.presentation.auth.screens;

import com.cydelix.mobile.android.core.presentation.login.viewmodels.EmailLoginViewModel;

public final class LoginFragmentMembersInjector implements c.b_2<LoginFragment> {

  /**
   * Writes the package-private field directly, since LoginFragment is created with no arguments.
   */
  public static void injectViewModel(LoginFragment instance, EmailLoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
