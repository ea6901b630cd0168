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
		// Shown as a dialog over the screen the app goes on to, unlike the deprecated and must-update
		// screens.
		navigator.showDialog(ShouldUpdateAppScreen.newInstance());
	}
}
