/*
 * Assigns ShouldUpdateAppScreen's package-private viewModel field, which is reachable only because
 * this class shares that package.
 */
package com.cydelix.mobile.android.core.presentation.update.screen;

import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.ShouldUpdateViewModel;

public final class ShouldUpdateAppScreenInjector {
  public static void injectViewModel(ShouldUpdateAppScreen instance, ShouldUpdateViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
