/*
 * Navigation command that opens the spinning-globe funnel screen through the injected Navigator.
 */
package com.cydelix.mobile.android.core.presentation.navigation.commands;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.funnel.screens.FunnelSpinningGlobeScreen;

public class OpenSpinningGlobeCommand implements NavigationCommand2 {
    private final  Navigator navigator;

    OpenSpinningGlobeCommand(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void execute() {

        // The screen is built inside execute and not in the constructor, so each run calls
        // newInstance again.
        navigator.navigateTo(FunnelSpinningGlobeScreen.newInstance());
    }
}
