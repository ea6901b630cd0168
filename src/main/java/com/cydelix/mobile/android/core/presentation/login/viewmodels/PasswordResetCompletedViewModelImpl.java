/*
 * Runs the injected command when a password reset is marked completed. The constructor is
 * package-private, so instances are created within this package.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;

public class PasswordResetCompletedViewModelImpl implements PasswordResetCompletedViewModel {
    private final BooleanCommand completedUseCase;

    PasswordResetCompletedViewModelImpl(BooleanCommand completedUseCase) {
        this.completedUseCase = completedUseCase;
    }

    @Override
    public void onResetCompleted() {
        completedUseCase.execute();
    }
}
