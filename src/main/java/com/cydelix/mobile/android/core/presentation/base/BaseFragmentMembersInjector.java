/*
 * Writes the injected view model into BaseFragment's package-private field, which onCreateView
 * later gives to the toolbar view.
 */
package com.cydelix.mobile.android.core.presentation.base;

import app.ui.base.ToolbarTarget;

public final class BaseFragmentMembersInjector<VM extends ToolbarTarget> {
  public static <VM extends ToolbarTarget> void injectViewModel(BaseFragment<VM> instance,
      VM viewModel) {
    instance.viewModel = viewModel;
  }
}
