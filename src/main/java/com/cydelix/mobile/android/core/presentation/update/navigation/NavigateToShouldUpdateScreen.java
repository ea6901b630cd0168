package com.cydelix.mobile.android.core.presentation.update.navigation;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.update.screen.ShouldUpdateAppScreen;

public class NavigateToShouldUpdateScreen implements ShouldUpdateScreenAction {

	private final Navigator navigator;

	NavigateToShouldUpdateScreen(Navigator navigator) {
		this.navigator = navigator;
	}

	@Override
	public void execute() {
		// Uses resetTo and newInstance, unlike the deprecated and must-update actions.
		navigator.resetTo(ShouldUpdateAppScreen.newInstance());
	}
}
