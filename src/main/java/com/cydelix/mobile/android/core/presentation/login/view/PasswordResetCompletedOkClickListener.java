/*
 * Passes a click on the OK button of the completed password reset view to that view's OK handler,
 * without using the clicked view.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

class PasswordResetCompletedOkClickListener extends butterknife.internal.DebouncingOnClickListener {
  final com.cydelix.mobile.android.core.presentation.login.view.PasswordResetCompletedView_ViewBinding binding;

  final com.cydelix.mobile.android.core.presentation.login.view.PasswordResetCompletedView view;

  PasswordResetCompletedOkClickListener(com.cydelix.mobile.android.core.presentation.login.view.PasswordResetCompletedView_ViewBinding binding, com.cydelix.mobile.android.core.presentation.login.view.PasswordResetCompletedView view) {
    this.binding = binding;
    this.view = view;
  }

  @java.lang.Override
  public void doClick(android.view.View clicked) {
    // Debouncing in the base class keeps a double tap from calling onOkClick twice in a row.
    view.onOkClick();
  }
}
