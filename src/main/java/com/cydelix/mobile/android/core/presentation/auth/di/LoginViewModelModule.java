package com.cydelix.mobile.android.core.presentation.auth.di;

import com.cydelix.mobile.android.core.presentation.login.viewmodels.EmailLoginViewModel;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.LoginViewModelImpl2;

/**
 * Lets callers ask for EmailLoginViewModel while receiving the same LoginViewModelImpl2 instance.
 */
public final class LoginViewModelModule {
  // Exposes the implementation under its EmailLoginViewModel type.
  public static EmailLoginViewModel provideLoginViewModel(LoginViewModelImpl2 viewModel) {
    return viewModel;
  }
}
