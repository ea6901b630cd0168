/*
 * Bridges the view model's state field to WelcomeView: each published WelcomeScreenModel updates
 * the app name and claim first, then which button group is visible.
 */
package com.cydelix.mobile.android.core.presentation.welcome.views;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

import com.cydelix.mobile.android.core.presentation.welcome.model.WelcomeScreenModel;

class ScreenStateObserver extends FieldObserver<WelcomeScreenModel> {

    final WelcomeView view;

    ScreenStateObserver(final WelcomeView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<WelcomeScreenModel> field, final WelcomeScreenModel welcomeScreenModel) {
        view.setupOlaNameAndClaim(welcomeScreenModel);
        view.setSwitchGroupVisibility(welcomeScreenModel);
    }
}
