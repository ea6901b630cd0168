/*
 * Screen contract with a single completion action on top of toolbar support.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import app.ui.base.ToolbarTarget;

public interface PasswordResetCompletedViewModel extends ToolbarTarget {
    void onResetCompleted();
}
