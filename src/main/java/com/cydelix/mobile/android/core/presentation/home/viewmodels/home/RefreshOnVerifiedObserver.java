/*
 * Registered by LoadingController when billing is not connected. Whenever the observed value
 * changes to true, it asks the controller's billing manager to query subscriptions.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

/**
 * Query subscriptions once the observed flag becomes true
 *
 */
class RefreshOnVerifiedObserver extends FieldObserver<Boolean> {
    final LoadingController controller;

    /**
     * Create observer
     */
    RefreshOnVerifiedObserver(LoadingController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(ObservableField<Boolean> field, Boolean available) {
        // false does nothing, and a null value would throw when unboxed.
        if (available) {
            controller.loader.querySubscriptions();
        }
    }
}
