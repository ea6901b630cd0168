/*
 * Statically narrows ShouldUpdateViewModelImpl to ShouldUpdateViewModel and returns the same
 * object. AppUpdateViewModelFactory.provide calls it.
 */
package com.cydelix.mobile.android.core.presentation.update.module;

import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.ShouldUpdateViewModel;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.ShouldUpdateViewModelImpl;

public class AppUpdateViewModelCasts {

  static ShouldUpdateViewModel asViewModel(ShouldUpdateViewModelImpl viewModel) {
    return viewModel;
  }
}
