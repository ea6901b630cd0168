/*
 * Declares the onboarding pager layout's tab strip and ViewPager, plus three variables set through
 * abstract setters: a fragment manager, the onboarding view model and a page class. A concrete
 * binding implements the setters and passes the two views to the constructor.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cydelix.mobile.android.core.presentation.onboarding.viewmodels.OnboardingViewModel;
import com.cydelix.mobile.android.core.presentation.onboarding.adapters.OnboardingPageAdapterFactory;
import com.google.android.material.tabs.TabLayout;

public abstract class OnboardingPagerBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  protected androidx.fragment.app.FragmentManager fragmentManager;

  protected OnboardingViewModel viewModel;

  /**
   * Fragment class used for the pages, typed to OnboardingPageAdapterFactory.
   */
  protected Class<OnboardingPageAdapterFactory> fragmentClass;

  /**
   * The views come from the concrete binding's mapped slots and are assigned only here.
   */
  protected OnboardingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setFragmentManager(androidx.fragment.app.FragmentManager fragmentManager);

  public abstract void setViewModel(OnboardingViewModel viewModel);

  /**
   * Takes a Class typed to OnboardingPageAdapterFactory, matching the field's declared type.
   */
  public abstract void setFragmentClass(Class<OnboardingPageAdapterFactory> fragmentClass);
}
