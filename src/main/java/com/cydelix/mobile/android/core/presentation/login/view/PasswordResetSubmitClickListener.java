/*
 * Passes a click on the password reset submit button to the view's reset handler, without using
 * the clicked view.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

class PasswordResetSubmitClickListener extends butterknife.internal.DebouncingOnClickListener {
  final com.cydelix.mobile.android.core.presentation.login.view.PasswordResetView_ViewBinding binding;

  final com.cydelix.mobile.android.core.presentation.login.view.PasswordResetView view;

  PasswordResetSubmitClickListener(com.cydelix.mobile.android.core.presentation.login.view.PasswordResetView_ViewBinding binding, com.cydelix.mobile.android.core.presentation.login.view.PasswordResetView view) {
    this.binding = binding;
    this.view = view;
  }

  @java.lang.Override
  public void doClick(android.view.View clicked) {
    // Debouncing keeps a double tap from calling the reset handler twice in quick succession.
    view.onResetPasswordClick();
  }
}
