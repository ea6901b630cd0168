/*
 * Binds one LanguageDisplayItem to a row that holds a LanguageItemView. setLanguageItem stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings then passes the item's flag resource
 * and name to the view. The item is not an observable, so nothing is registered and onFieldChange
 * never reports a change. To show different values, setLanguageItem must be called again.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.cydelix.mobile.android.core.uilibrary.LanguageItemView;
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem;

public class LanguageItemBinding extends LanguageItemBaseBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  private final LinearLayout rootLayout;
  private final LanguageItemView languageItemView;

  public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills two slots, the root layout at 0 and the item view at 1. With no id table,
    // both are found by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since this layout registers no observables.
    super(bindingComponent, root, 0
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.languageItemView = (LanguageItemView) bindings[1];
    this.languageItemView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is covered by the 0x3 mask, so the view is written on the first pass even if no item
        // has been set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 18 is accepted; any other id returns false without storing anything.
    if (18 == variableId) {
      setLanguageItem((LanguageDisplayItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLanguageItem(LanguageDisplayItem LanguageItem) {
    this.mLanguageItem = LanguageItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because updateRegistration is never called and so no observable can report a
    // change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String languageItemViewName = null;
    LanguageDisplayItem languageItem = mLanguageItem;
    int languageItemFlagResource = 0;

    // 0x3 combines the item bit 0x1 and the full-refresh bit 0x2. With a null item the view
    // receives flag 0 and a null name.
    if ((dirtyFlags & 0x3L) != 0) {



                if (languageItem != null) {
                    // read languageItem.flagResource
                    languageItemFlagResource = languageItem.getFlagResource();
                    // read languageItem.name
                    languageItemViewName = languageItem.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both setters run under the same mask, so the flag and the name always come from the same
        // item.
        this.languageItemView.setLanguageFlag(languageItemFlagResource);
        this.languageItemView.setLanguageName(languageItemViewName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): languageItem
      flag 1 (0x2L): null
    flag mapping end*/
}
