/*
 * Turns a go-to-store request into a navigator call that opens the store listing for the given
 * application id.
 */
package com.cydelix.mobile.android.core.presentation.alert;

import app.device.StringUtils;
import app.navigation.store.GoPlayStoreCommand;

public class OpenPlayStoreHandler implements GoPlayStoreCommand {

    private final Navigator navigator;

    OpenPlayStoreHandler(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void accept(Args args) {
        // A null or empty id is rejected with IllegalArgumentException before any intent is built.
        if (StringUtils.isNullOrEmpty(args.getApplicationId())) {
            throw new IllegalArgumentException("Cannot execute command to go to play store if application id is empty");
        }
        navigator.openPlayStore(args.getApplicationId());
    }
}
