/*
 * Assigns HomeView's pager, loading bar and error view by resource id, and throws
 * IllegalStateException if any of them is missing or has the wrong type. unbind clears those
 * fields and works only once.
 */
package com.cydelix.mobile.android.core.presentation.home.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelix.mobile.android.core.uilibrary.ErrorView;
import com.cydelix.mobile.android.it.R;

public class HomeView_ViewBinding implements Unbinder {
  private HomeView target;

  public HomeView_ViewBinding(HomeView target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_screen_viewpager, "field 'viewPager'", ViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.home_screen_loading, "field 'loading'", ProgressBar.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.home_screen_error_view, "field 'errorView'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeView target = this.target;
    // The target is nulled first, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.loading = null;
    target.errorView = null;
  }
}
