/*
 * Binds the guideline-based variant of the automatic-download explanation layout to an
 * AutomaticDownloadExplanationViewModel, putting the model's two click listeners on the two
 * buttons. The public constructor maps the view tree into a nine-slot array, and the private
 * constructor casts those slots into the base fields and schedules the first bind. setViewModel
 * and invalidateAll each set a bit in mDirtyFlags under the instance lock. executeBindings later
 * takes and clears those bits and reattaches the listeners when either bit is set.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.onboarding.viewmodels.AutomaticDownloadExplanationViewModel;
import com.cydelix.mobile.android.it.R;

public class ExplainAutomaticDownloadGuidelinesBinding
  extends ExplainAutomaticDownloadBaseBinding
{
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Filled in the static block with slots 3 to 8. Slots 0 to 2 are the root and the two buttons,
   * which have their tags cleared in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @NonNull
  private final ConstraintLayout mRoot;
  /**
   * Bit 1 means the view model was replaced and bit 2 means full invalidation. The value starts at
   * -1, so hasPendingBindings is true until the first pass, and the constructor's invalidateAll
   * replaces it with 2.
   */
  private long mDirtyFlags = -1;
  
  public ExplainAutomaticDownloadGuidelinesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  private ExplainAutomaticDownloadGuidelinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // localFieldCount is 0 because nothing observable is registered. imageView is null because
    // this layout has no image slot. primaryButton comes from slot 2 and secondaryButton from slot
    // 1.
    super(bindingComponent, root, 0
      , (View) bindings[3]
      , (AppCompatButton) bindings[2]
      , (AppCompatButton) bindings[1]
      , (TextView) bindings[5]
      , null
      , (TextView) bindings[6]
      , (Guideline) bindings[4]
      , (Guideline) bindings[7]
      , (Guideline) bindings[8]
      );
    
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    
    // Sets bit 2 so the first executeBindings attaches listeners even if setViewModel is never
    // called.
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    // Id 4 is the only variable this binding accepts. Any other id returns false without touching
    // state.
    if (4 == variableId) {
      setViewModel((AutomaticDownloadExplanationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable AutomaticDownloadExplanationViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 1 must be set before requestRebind so the pass it schedules sees the change.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    View.OnClickListener viewModelLaterClickListener = null;
    AutomaticDownloadExplanationViewModel viewModel = this.viewModel;
    View.OnClickListener viewModelSettingsClickListener = null;
    // Mask 0x3 covers bits 1 and 2. For example, after setViewModel dirtyFlags is 1 and 1 & 3 = 1,
    // so the listeners are read again; a pass with dirtyFlags 0 leaves the buttons untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      
      
      if (viewModel != null) {
        viewModelLaterClickListener = viewModel.getLaterClickListener();
        viewModelSettingsClickListener = viewModel.getSettingsClickListener();
      }
    
    }
    
    if ((dirtyFlags & 0x3L) != 0) {
      // primaryButton gets the later listener and secondaryButton the settings listener. With a
      // null model both receive null, which removes any earlier handlers.
      this.primaryButton.setOnClickListener(viewModelLaterClickListener);
      this.secondaryButton.setOnClickListener(viewModelSettingsClickListener);
    }
  }
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.explain_automatic_download_background, 3);
    sViewsWithIds.put(R.id.guideline_horizontal, 4);
    sViewsWithIds.put(R.id.explain_automatic_download_header, 5);
    sViewsWithIds.put(R.id.explain_automatic_download_text, 6);
    sViewsWithIds.put(R.id.guideline_left, 7);
    sViewsWithIds.put(R.id.guideline_right, 8);
  }
  
}
