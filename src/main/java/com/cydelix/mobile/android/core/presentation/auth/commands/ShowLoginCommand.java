/*
 * Shows the login screen when executed. It reuses a LoginFragment already on the back stack rather
 * than stacking a second one, and it records the onboarding node only when a fresh screen is
 * pushed.
 */
package com.cydelix.mobile.android.core.presentation.auth.commands;

import com.cydelix.mobile.android.core.presentation.auth.screens.LoginFragment;
import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;

public class ShowLoginCommand implements LoginCommand {
    private final Navigator navigator;
    private final OnboardingTracker analytics;

    /**
     * Package-private, so it is built through ShowLoginCommandFactory in the same package.
     */
    ShowLoginCommand(Navigator navigator, OnboardingTracker analytics) {
        this.navigator = navigator;
        this.analytics = analytics;
    }

    @Override
    public void execute() {
        // Only open a new login screen if none is on the back stack to return to.
        if (!navigator.popTo(LoginFragment.class)) {
            // Logged before navigating and only in this branch, so popping back to an existing
            // login screen is never tracked.
            analytics.trackNodeShown("login_provider");
            navigator.navigateTo(LoginFragment.newInstance());
        }
    }
}
