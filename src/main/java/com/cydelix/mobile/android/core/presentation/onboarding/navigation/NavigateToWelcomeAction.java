/*
 * On execute, hands Navigator.resetTo a newly created WelcomeScreenView. The package-private
 * constructor is used by NavigateToWelcomeActionFactory.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.navigation;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.onboarding.screen.WelcomeScreenView;

public class NavigateToWelcomeAction implements NavigateToWelcome {

	private final Navigator navigator;

	NavigateToWelcomeAction(Navigator navigator) {
		this.navigator = navigator;
	}

	@Override
  public void execute() {
		// A new fragment is created on every execute, so no earlier screen instance is reused.
		navigator.resetTo(WelcomeScreenView.getViewInterface());
	}
}
