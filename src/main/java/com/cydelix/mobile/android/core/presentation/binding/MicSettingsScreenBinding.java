/*
 * Binds a ReminderSettingsView to a screen made of a toolbar and an included microphone content
 * layout. This binding only forwards: setViewModel sets bit 0x1, and executeBindings passes the
 * view model to the included SettingsMicrophoneContentBinding, then runs that binding's pending
 * work in the same pass. invalidateAll and hasPendingBindings also reach the included binding, so
 * refreshing or querying the screen covers its content too.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cydelix.mobile.android.core.presentation.settings.viewmodel.ReminderSettingsView;
import com.cydelix.mobile.android.it.R;

public class MicSettingsScreenBinding extends SettingsViewModelBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots. The include inside slot 0 puts the settings_microphone_main_content binding in
    // slot 2, and the toolbar id maps to slot 1.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"settings_microphone_main_content"},
        new int[] {2},
        new int[] {R.layout.settings_microphone_main_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mic_settings_screen_toolbar, 1);
  }
  private final ConstraintLayout rootLayout;
  private final SettingsMicrophoneContentBinding contentBinding;

  public MicSettingsScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MicSettingsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar in slot 1 is handed to the base class as a plain View.
    super(bindingComponent, root, 0
      , (View) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentBinding = (SettingsMicrophoneContentBinding) bindings[2];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.contentBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The content binding is invalidated as well, so a full refresh rebinds the included views and
    // not only this screen.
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
    // The screen counts as pending while its content still has unapplied changes, even when its
    // own mask is zero.
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
}

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted; other ids are left for the caller to handle.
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
    // 0x3 means a new view model or a full refresh. A null view model is passed through to the
    // content unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      this.contentBinding.setViewModel(viewModel);
    }
    // Flushes the content binding now instead of on a later frame, so its views match this pass.
    executeBindingsOn(contentBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
