/*
 * Runs the navigation command when an update is triggered and always returns true, so callers see
 * the action as handled.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel;

import com.cydelix.mobile.android.core.presentation.alert.NavigationCommand;

public class AppDeprecatedViewModelImpl implements AppDeprecatedViewModel {

    private final NavigationCommand useCase;

    AppDeprecatedViewModelImpl(NavigationCommand useCase) {
        this.useCase = useCase;
    }

    @Override
    public boolean triggerUpdate() {
        useCase.execute();
        return true;
    }
}
