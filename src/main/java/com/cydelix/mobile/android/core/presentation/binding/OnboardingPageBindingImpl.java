/*
 * Binds one onboarding page to an OnboardingPageItem: a background view, a Lottie animation, a
 * title and a body text. No observable is registered, so the item's values are read only after
 * setViewModel or invalidateAll sets a dirty bit. A change inside the same item is not shown until
 * one of those is called again. executeBindings reads all four values and applies them together.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.cydelix.mobile.android.core.presentation.languages.bindings.QuestionViewBindingsKt;
import com.cydelix.mobile.android.core.presentation.onboarding.items.OnboardingPageItem;
import com.cydelix.mobile.android.it.R;

public class OnboardingPageBindingImpl extends OnboardingPageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The guidelines are found by id and fill slots 5 to 7. Slots 0 to 4 hold the root, the
    // background view, the animation, the body and the title.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.onboarding_page_guideline_horizontal, 5);
    sViewsWithIds.put(R.id.onboarding_page_guideline_start, 6);
    sViewsWithIds.put(R.id.onboarding_page_guideline_end, 7);
  }

  private final ConstraintLayout mboundView0;

  private final View mboundView1;

  // bit 0: view model changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots are mapped, and the private constructor casts each one to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is the title and slot 3 the body. The guidelines map as end 7, horizontal 5 and start
    // 6.
    super(bindingComponent, root, 0,
        (LottieAnimationView) bindings[2],
            (TextView) bindings[4],
            (Guideline) bindings[7],
            (Guideline) bindings[5],
            (Guideline) bindings[6],
            (TextView) bindings[3]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 is a plain view whose only job here is to receive the background colour.
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.animationView.setTag(null);
    this.titleText.setTag(null);
    this.bodyText.setTag(null);
    setRootTag(root);
    // Sets only the full-rebind bit (2), so the first pass runs with a null item and applies the
    // defaults.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 18 is the only one accepted; other ids return false.
    if (18 == variableId) {
      setViewModel((OnboardingPageItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(OnboardingPageItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // With a null item these defaults reach the views: resource ids of 0 and null texts.
    java.lang.String viewModelTitle = null;
    int viewModelAnimationId = 0;
    int viewModelBackgroundRes = 0;
    java.lang.String viewModelBody = null;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnboardingPageItem viewModel = mViewModel;

    // Mask 0x3 covers bit 0 (new item) and bit 1 (full rebind). For example, after setViewModel
    // the flags are 1, and 1 & 3 = 1, so all four values are read.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        viewModelAnimationId = viewModel.getAnimationId();
        viewModelBody = viewModel.getBody();
        viewModelBackgroundRes = viewModel.getBackgroundRes();
        viewModelTitle = viewModel.getTitle();
      }
    }
    // Same mask as above, so the values are always read and applied in the same pass.
    if ((dirtyFlags & 0x3L) != 0) {
      QuestionViewBindingsKt.setBackgroundColorRes(this.mboundView1, viewModelBackgroundRes);
      QuestionViewBindingsKt.setLottieAnimation(this.animationView, viewModelAnimationId);
      TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
      TextViewBindingAdapter.setText(this.bodyText, viewModelBody);
    }
  }
}
