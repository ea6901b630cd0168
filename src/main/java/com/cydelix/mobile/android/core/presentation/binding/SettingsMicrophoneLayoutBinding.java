/*
 * Binds a ReminderSettingsView to a layout whose only content is the included microphone settings
 * layout; it has no toolbar. setViewModel sets bit 0x1. executeBindings forwards the view model to
 * the included SettingsMicrophoneContentBinding and runs that binding's pending work in the same
 * pass. invalidateAll and hasPendingBindings include the child, so it is refreshed and checked
 * along with this binding.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cydelix.mobile.android.core.presentation.settings.viewmodel.ReminderSettingsView;
import com.cydelix.mobile.android.it.R;

public class SettingsMicrophoneLayoutBinding extends SettingsViewModelBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots. The include inside root slot 0 places the settings_microphone_main_content
    // binding in slot 1; no plain ids are mapped.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"settings_microphone_main_content"},
        new int[] {1},
        new int[] {R.layout.settings_microphone_main_content});
    sViewsWithIds = null;
  }
  private final ConstraintLayout rootLayout;
  private final SettingsMicrophoneContentBinding contentBinding;

  public SettingsMicrophoneLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SettingsMicrophoneLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // null fills the base class's view parameter, since this layout has nothing for that slot.
    super(bindingComponent, root, 0
      , null
      );
    this.contentBinding = (SettingsMicrophoneContentBinding) bindings[1];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.contentBinding);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child too means a full refresh redraws the included views as well.
    contentBinding.invalidateAll();
    super.requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the content binding counts as pending here, even if this binding's own mask
    // is zero.
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
}

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setViewModel((ReminderSettingsView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ReminderSettingsView ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReminderSettingsView viewModel = this.viewModel;
    // 0x3 means a new view model or a full refresh. A null view model is forwarded as is.
    if ((dirtyFlags & 0x3L) != 0) {
      this.contentBinding.setViewModel(viewModel);
    }
    // Runs the content binding's pending bindings immediately, keeping it in step with this pass.
    executeBindingsOn(contentBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
