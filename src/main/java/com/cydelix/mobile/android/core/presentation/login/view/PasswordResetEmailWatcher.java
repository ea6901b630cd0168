/*
 * Passes every text change in the password reset email field to the view. Only onTextChanged does
 * any work; the before and after callbacks are empty.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

class PasswordResetEmailWatcher implements android.text.TextWatcher {
  final com.cydelix.mobile.android.core.presentation.login.view.PasswordResetView_ViewBinding binding;

  final com.cydelix.mobile.android.core.presentation.login.view.PasswordResetView view;

  PasswordResetEmailWatcher(com.cydelix.mobile.android.core.presentation.login.view.PasswordResetView_ViewBinding binding, com.cydelix.mobile.android.core.presentation.login.view.PasswordResetView view) {
    this.binding = binding;
    this.view = view;
  }

  @java.lang.Override
  public void beforeTextChanged(java.lang.CharSequence text, int start, int count, int after) {
  }

  @java.lang.Override
  public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
    // The handler receives the whole current text, not just the changed part: typing "a" and then
    // "b" delivers "a" and then "ab".
    view.onEmailTextChanged(text);
  }

  @java.lang.Override
  public void afterTextChanged(android.text.Editable editable) {
  }
}
