/*
 * Full-screen fragment bound to AppMustUpdateViewModel through BaseFragment, with the
 * app_must_update_screen layout. As a BackPressHandler, it hands every back press to the view's
 * triggerUpdate and reports that method's boolean as the result.
 */
package com.cydelix.mobile.android.core.presentation.update.screen;

import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.presentation.app_update.view.AppMustUpdateView;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.AppMustUpdateViewModel;
import com.cydelix.mobile.android.core.presentation.alert.BackPressHandler;
import com.cydelix.mobile.android.core.presentation.base.BaseFragment;
import com.cydelix.mobile.android.it.R;

public class MustUpdateAppScreen extends BaseFragment<AppMustUpdateViewModel> implements BackPressHandler {

	public static MustUpdateAppScreen getViewInterface() {
		return new MustUpdateAppScreen();
	}

	@Override
	public boolean handleBackPress() {
    // The cast assumes the fragment's root view is an AppMustUpdateView; any other root throws
    // ClassCastException.
    AppMustUpdateView view = (AppMustUpdateView) getView();
    // getView() is null before the view is created and after it is destroyed. In that case this
    // throws NullPointerException instead of handling the back press.
    Preconditions.checkNotNull(view);
    return view.triggerUpdate();
	}

	@Override
	public String getScreenName() {
		return "AppMustUpdateScreen";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.app_must_update_screen;
	}
}
