/*
 * Full-screen fragment bound to AppDeprecatedViewModel through BaseFragment, with the
 * app_deprecated_screen layout. As a BackPressHandler, it hands every back press to the view's
 * triggerUpdate and reports that method's boolean as the result.
 */
package com.cydelix.mobile.android.core.presentation.update.screen;

import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.presentation.app_update.view.AppDeprecatedView;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.AppDeprecatedViewModel;
import com.cydelix.mobile.android.core.presentation.alert.BackPressHandler;
import com.cydelix.mobile.android.core.presentation.base.BaseFragment;
import com.cydelix.mobile.android.it.R;

public class DeprecatedAppScreen extends BaseFragment<AppDeprecatedViewModel> implements BackPressHandler {

	public static DeprecatedAppScreen getViewInterface() {
		return new DeprecatedAppScreen();
	}

	@Override
	public boolean handleBackPress() {
    // The cast assumes the fragment's root view is an AppDeprecatedView; any other root throws
    // ClassCastException.
    AppDeprecatedView view = (AppDeprecatedView) getView();
    // getView() is null before the view is created and after it is destroyed. In that case this
    // throws NullPointerException instead of handling the back press.
    Preconditions.checkNotNull(view);
    return view.triggerUpdate();
	}

	@Override
	public String getScreenName() {
		return "AppDeprecatedScreen";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.app_deprecated_screen;
	}
}
