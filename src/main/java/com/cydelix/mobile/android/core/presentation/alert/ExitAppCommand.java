/*
 * A navigation command whose execute call closes the app through the navigator it was given.
 */
package com.cydelix.mobile.android.core.presentation.alert;

public class ExitAppCommand implements NavigationCommand {

    private final Navigator navigator;

    ExitAppCommand(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void execute() {
        navigator.exitApp();
    }
}
