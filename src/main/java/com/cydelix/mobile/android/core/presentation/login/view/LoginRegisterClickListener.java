/*
 * Passes a click on the login screen's register button to the view's register handler, without
 * using the clicked view argument.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

class LoginRegisterClickListener extends butterknife.internal.DebouncingOnClickListener {
  final com.cydelix.mobile.android.core.presentation.login.view.LoginView_ViewBinding binding;

  final com.cydelix.mobile.android.core.presentation.login.view.LoginView view;

  LoginRegisterClickListener(com.cydelix.mobile.android.core.presentation.login.view.LoginView_ViewBinding binding, com.cydelix.mobile.android.core.presentation.login.view.LoginView view) {
    this.binding = binding;
    this.view = view;
  }

  @java.lang.Override
  public void doClick(android.view.View clicked) {
    // The ButterKnife base class drops repeat clicks that arrive before this one has been handled.
    view.onGoToRegisterButtonClicked();
  }
}
