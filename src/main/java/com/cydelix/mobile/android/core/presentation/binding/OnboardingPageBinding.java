/*
 * Declares the view references and the item slot for the onboarding_page layout. inflate turns
 * that layout into its concrete binding through the data binding library. Subclasses receive the
 * views in the constructor and implement setViewModel.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydelix.mobile.android.core.presentation.onboarding.items.OnboardingPageItem;
import com.cydelix.mobile.android.it.R;

public abstract class OnboardingPageBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final Guideline endGuideline;

  public final Guideline horizontalGuideline;

  public final Guideline startGuideline;

  public final TextView bodyText;

  public final TextView titleText;

  protected OnboardingPageItem mViewModel;

  /**
   * titleText is the second argument, right after animationView, and bodyText is the last; callers
   * must pass views in this order.
   */
  protected OnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView titleText, Guideline endGuideline,
      Guideline horizontalGuideline, Guideline startGuideline, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.titleText = titleText;
    this.endGuideline = endGuideline;
    this.horizontalGuideline = horizontalGuideline;
    this.startGuideline = startGuideline;
    this.bodyText = bodyText;
  }

  public abstract void setViewModel(OnboardingPageItem viewModel);

  public static OnboardingPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates onboarding_page, attaching it to root when attachToRoot is true.
    // The result is cast to this type.
    return (OnboardingPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_page, root, attachToRoot, component);
  }
}
