/*
 * Passes a click to the email login view's forgot-password handler. ButterKnife's
 * DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
 * handled.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

class EmailForgotPasswordClickListener extends butterknife.internal.DebouncingOnClickListener {
  final com.cydelix.mobile.android.core.presentation.login.view.EmailLoginView_ViewBinding binding;

  final com.cydelix.mobile.android.core.presentation.login.view.EmailLoginView view;

  EmailForgotPasswordClickListener(com.cydelix.mobile.android.core.presentation.login.view.EmailLoginView_ViewBinding binding, com.cydelix.mobile.android.core.presentation.login.view.EmailLoginView view) {
    this.binding = binding;
    this.view = view;
  }

  @java.lang.Override
  public void doClick(android.view.View clicked) {
    // The clicked view is ignored; only the stored login view is called.
    view.onForgotPasswordClick();
  }
}
