/*
 * Turns a premium state into SettingsView changes: an error state hides the whole premium section
 * with View.GONE, removing it from layout, while any other state passes the hasPremium flag to
 * updatePremiumState. Nothing here makes the section visible again.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.view.View;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.UserHasPremiumState;

class PremiumObserver extends FieldObserver<UserHasPremiumState> {
    final SettingsView view;

    PremiumObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<UserHasPremiumState> field, UserHasPremiumState value) {
        if (value.getError()) {
            view.premiumSection.setVisibility(View.GONE);
        } else {
            view.updatePremiumState(value.getHasPremium());
        }
    }
}
