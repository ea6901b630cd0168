/*
 * Brings up the registration screen, asking the Navigator to pop back to an existing
 * RegistrationFragment before falling back to pushing a new one.
 */
package com.cydelix.mobile.android.core.presentation.signup.commands;

import com.cydelix.mobile.android.core.presentation.signup.screen.RegistrationFragment;
import com.cydelix.mobile.android.core.presentation.alert.Navigator;

public class OpenRegistrationCommand implements RegistrationCommand {

        private final Navigator navigator;

        OpenRegistrationCommand(Navigator navigator) {
            this.navigator = navigator;
        }

        @Override
        public void execute() {
            // A true result from popTo ends the call without building a fragment. Only a false
            // result leads to a new RegistrationFragment.
            if (!navigator.popTo(RegistrationFragment.class)) {
                navigator.navigateTo(RegistrationFragment.newInstance());
            }
        }
}
