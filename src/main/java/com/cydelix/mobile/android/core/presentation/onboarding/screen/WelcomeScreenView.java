/*
 * Fragment bound to WelcomeViewModel through BaseFragment that supplies the welcome_screen layout
 * and the "WelcomeScreen" screen name. getViewInterface returns a new instance on each call.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.screen;

import com.cydelix.mobile.android.core.presentation.base.BaseFragment;
import com.cydelix.mobile.android.core.presentation.welcome.viewmodels.WelcomeViewModel;
import com.cydelix.mobile.android.it.R;

public class WelcomeScreenView extends BaseFragment<WelcomeViewModel> {

  public static WelcomeScreenView getViewInterface() {
    return new WelcomeScreenView();
  }

  @Override
  public String getScreenName() {
    return "WelcomeScreen";
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.welcome_screen;
  }
}
