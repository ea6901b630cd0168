/*
 * Passes a click to the password reset view's close handler and ignores which view was clicked.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

class PasswordResetCloseClickListener extends butterknife.internal.DebouncingOnClickListener {
  final com.cydelix.mobile.android.core.presentation.login.view.PasswordResetView_ViewBinding binding;

  final com.cydelix.mobile.android.core.presentation.login.view.PasswordResetView view;

  PasswordResetCloseClickListener(com.cydelix.mobile.android.core.presentation.login.view.PasswordResetView_ViewBinding binding, com.cydelix.mobile.android.core.presentation.login.view.PasswordResetView view) {
    this.binding = binding;
    this.view = view;
  }

  @java.lang.Override
  public void doClick(android.view.View clicked) {
    // The DebouncingOnClickListener base class drops repeated taps that arrive before the first
    // one has been handled.
    view.onCloseClick();
  }
}
