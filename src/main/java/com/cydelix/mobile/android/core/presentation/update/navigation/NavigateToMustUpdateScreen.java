/*
 * On execute, passes a newly created MustUpdateAppScreen to Navigator.navigateTo.
 * NavigateToMustUpdateScreenFactory builds it through the package-private constructor.
 */
package com.cydelix.mobile.android.core.presentation.update.navigation;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.update.screen.MustUpdateAppScreen;

public class NavigateToMustUpdateScreen implements MustUpdateScreenAction {

	private final Navigator navigator;

	NavigateToMustUpdateScreen(Navigator navigator) {
		this.navigator = navigator;
	}

	@Override
  public void execute() {
		// Pushes with navigateTo, whereas the should-update action shows a dialog.
		navigator.navigateTo(MustUpdateAppScreen.getViewInterface());
	}
}
