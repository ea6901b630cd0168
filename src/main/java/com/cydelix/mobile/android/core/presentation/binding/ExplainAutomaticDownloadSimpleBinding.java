/*
 * Binds the image-based variant of the automatic-download explanation layout to an
 * AutomaticDownloadExplanationViewModel. The flow matches the guideline variant: the view tree is
 * mapped into six slots, the slots are cast into the base fields, and the model's later and
 * settings listeners are attached to the two buttons. Dirty bits set by setViewModel and
 * invalidateAll under the instance lock decide whether executeBindings touches the buttons.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.onboarding.viewmodels.AutomaticDownloadExplanationViewModel;
import com.cydelix.mobile.android.it.R;

public class ExplainAutomaticDownloadSimpleBinding
  extends ExplainAutomaticDownloadBaseBinding
{
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Holds slots 3 to 5 (image, header, text), which are located by view id. Slot 0 is the root,
   * and slots 1 and 2 are the buttons, whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @NonNull
  private final ConstraintLayout mRoot;
  /**
   * Bit 1 marks a replaced model and bit 2 a full invalidation. The initial -1 is overwritten with
   * 2 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;
  
  public ExplainAutomaticDownloadSimpleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private ExplainAutomaticDownloadSimpleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // This layout has an image but no background view or guidelines, so those four base fields are
    // null here. As in the guideline variant, slot 2 becomes primaryButton and slot 1 becomes
    // secondaryButton.
    super(bindingComponent, root, 0
      , null
      , (AppCompatButton) bindings[2]
      , (AppCompatButton) bindings[1]
      , (TextView) bindings[4]
      , (ImageView) bindings[3]
      , (TextView) bindings[5]
      , null
      , null
      , null
      );
    
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    
    // Gives the first pass bit 2, so listeners are attached even without a model set.
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    // Returns true only for variable id 4, the view model, and false for anything else.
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
      // Bit 1 is ORed rather than assigned, so a pending full invalidation (bit 2) is kept.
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
    // Both checks use mask 0x3, so either a new model or a full invalidation re-reads the
    // listeners and reapplies them. When the model is null, both listeners stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      
      
      if (viewModel != null) {
        viewModelLaterClickListener = viewModel.getLaterClickListener();
        viewModelSettingsClickListener = viewModel.getSettingsClickListener();
      }
    
    }
    
    if ((dirtyFlags & 0x3L) != 0) {
      // Passing null here clears a listener left from a previous model.
      this.primaryButton.setOnClickListener(viewModelLaterClickListener);
      this.secondaryButton.setOnClickListener(viewModelSettingsClickListener);
    }
  }
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.explain_automatic_download_image, 3);
    sViewsWithIds.put(R.id.explain_automatic_download_header, 4);
    sViewsWithIds.put(R.id.explain_automatic_download_text, 5);
  }
  
}
