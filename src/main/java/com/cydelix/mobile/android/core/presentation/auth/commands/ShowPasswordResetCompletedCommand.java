/*
 * Adds a fresh PasswordResetCompletedFragment through the Navigator when executed; unlike
 * ShowLoginCommand, it does not check the back stack first.
 */
package com.cydelix.mobile.android.core.presentation.auth.commands;

import com.cydelix.mobile.android.core.presentation.auth.screens.PasswordResetCompletedFragment;
import com.cydelix.mobile.android.core.presentation.alert.Navigator;

public class ShowPasswordResetCompletedCommand implements NavigationCommand {
    private final Navigator navigator;

    /**
     * Package-private; ShowPasswordResetCompletedCommandFactory creates it.
     */
    ShowPasswordResetCompletedCommand(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void execute() {
        navigator.addFragment(PasswordResetCompletedFragment.newInstance(), false);
    }
}
