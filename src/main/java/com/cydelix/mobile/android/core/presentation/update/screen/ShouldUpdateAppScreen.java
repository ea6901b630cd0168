/*
 * Dialog fragment for the should-update prompt. Dagger injects its view model in onAttach.
 * onCreateView then inflates an AppShouldUpdateView and gives it that view model and a callback
 * that dismisses the dialog. Back presses go to the view's triggerUpdate, whose boolean is
 * returned.
 */
package com.cydelix.mobile.android.core.presentation.update.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.presentation.app_update.view.AppShouldUpdateView;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.ShouldUpdateViewModel;
import com.cydelix.mobile.android.core.presentation.alert.BackPressHandler;
import com.cydelix.mobile.android.it.R;

public class ShouldUpdateAppScreen extends androidx.fragment.app.DialogFragment implements BackPressHandler {

  /**
   * Package-private so that ShouldUpdateAppScreenInjector can assign it. It stays null until
   * injection runs in onAttach.
   */
  ShouldUpdateViewModel viewModel;

  public static ShouldUpdateAppScreen newInstance() {
    return new ShouldUpdateAppScreen();
  }

	@Override
	public boolean handleBackPress() {
    AppShouldUpdateView view = (AppShouldUpdateView) getView();
    Preconditions.checkNotNull(view);

    return view.triggerUpdate();
	}

  @Override
  public void onAttach(Context context) {
    // Injecting first in onAttach ensures viewModel is set before onCreateView passes it to the
    // view.
    dagger.android.support.AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery attaches the returned view to the
    // container itself.
    AppShouldUpdateView view = (AppShouldUpdateView) inflater.inflate(R.layout.app_should_update_screen, container, false);

    // Lets the view close this dialog by calling DialogFragment.dismiss.
    view.setOnDismissListener(this::dismiss);
    view.setViewModel(viewModel);

    return view;
  }
}
