/*
 * Attaches a view model to a trainer fragment through the fragment's own setter, as a static
 * helper that keeps no state of its own.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import androidx.databinding.ViewDataBinding;

import app.ui.base.ToolbarTarget;

public final class BindingViewModelInjector<V extends ViewDataBinding, VM extends ToolbarTarget> {

  public static <V extends ViewDataBinding, VM extends ToolbarTarget> void attachViewModel(
          TrainerBaseFragment<V, VM> trainerBaseFragment, VM viewModel) {
    trainerBaseFragment.setViewModel(viewModel);
  }
}
