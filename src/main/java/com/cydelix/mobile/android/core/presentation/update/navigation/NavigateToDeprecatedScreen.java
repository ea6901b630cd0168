/*
 * On execute, passes a newly created DeprecatedAppScreen to Navigator.navigateTo.
 * NavigateToDeprecatedScreenFactory builds it through the package-private constructor.
 */
package com.cydelix.mobile.android.core.presentation.update.navigation;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.update.screen.DeprecatedAppScreen;

public class NavigateToDeprecatedScreen implements DeprecatedScreenAction {

	private final Navigator navigator;

	NavigateToDeprecatedScreen(Navigator navigator) {
		this.navigator = navigator;
	}

	@Override
  public void execute() {
		// Pushes with navigateTo, whereas the should-update action shows a dialog.
		navigator.navigateTo(DeprecatedAppScreen.getViewInterface());
	}
}
