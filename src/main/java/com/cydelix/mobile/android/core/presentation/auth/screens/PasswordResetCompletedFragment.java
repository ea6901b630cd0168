/*
 * Fragment that ShowPasswordResetCompletedCommand adds. It gives BaseFragment the
 * password_reset_completed_screen layout and the screen name PasswordResetCompleted, typed with
 * PasswordResetCompletedViewModel.
 */
package com.cydelix.mobile.android.core.presentation.auth.screens;

import com.cydelix.mobile.android.core.presentation.base.BaseFragment;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.PasswordResetCompletedViewModel;
import com.cydelix.mobile.android.it.R;

public class PasswordResetCompletedFragment extends BaseFragment<PasswordResetCompletedViewModel> {

    /**
     * Plain construction with no arguments bundle set.
     */
    public static PasswordResetCompletedFragment newInstance() {
        return new PasswordResetCompletedFragment();
    }

    @Override
    public String getScreenName() {
        return "PasswordResetCompleted";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.password_reset_completed_screen;
    }
}
