/*
 * Passes a view model to a data-binding fragment through its own setViewModel method rather than
 * by writing a field directly.
 */
package com.cydelix.mobile.android.core.presentation.base;

import androidx.databinding.ViewDataBinding;

import app.ui.base.ToolbarTarget;

public final class BaseDataBindingMembersInjector<V extends ViewDataBinding, VM extends ToolbarTarget> {
  public static <V extends ViewDataBinding, VM extends ToolbarTarget> void injectViewModel(
      DataBindingBaseFragment<V, VM> instance, VM viewModel) {
    instance.setViewModel(viewModel);
  }
}
