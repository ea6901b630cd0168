/*
 * Fragment bound to PasswordResetViewModel. It supplies password_reset_screen as its layout and
 * PasswordReset as its screen name, and has no newInstance factory.
 */
package com.cydelix.mobile.android.core.presentation.auth.screens;

import com.cydelix.mobile.android.core.presentation.base.BaseFragment;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.PasswordResetViewModel;
import com.cydelix.mobile.android.it.R;

public class PasswordResetFragment extends BaseFragment<PasswordResetViewModel> {

    @Override
    public String getScreenName() {
        return "PasswordReset";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.password_reset_screen;
    }
}
