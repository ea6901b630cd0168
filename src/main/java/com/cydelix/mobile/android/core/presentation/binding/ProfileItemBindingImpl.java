/*
 * Binds one profile section item into a ProfileItem view that is the layout root. setItem stores
 * the item, marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. When either
 * bit is set, executeBindings reads the divider visibility, the selected state and the icon and
 * title resources, and writes all four to the view.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem;
import com.cydelix.mobile.android.core.uilibrary.ProfileItem;

public class ProfileItemBindingImpl extends BaseProfileItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    /**
     * The root view, taken from index 0 of the mapped bindings and held here because the base
     * class receives no views.
     */
    private final ProfileItem profileItem;

    public ProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views and a local field count of 0 to the base class, so nothing is observed
        // and onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.profileItem = (ProfileItem) bindings[0];
        this.profileItem.setTag(null);
        setRootTag(root);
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
            // Bit 0x2 is set only here, which gives a full pass on construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 18 is the only one accepted; any other id returns false.
        if (18 == variableId) {
            setItem((com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ProfileSectionItem Item) {
        this.mItemModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock keeps a setItem that arrives mid-pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsSelectedItemIconResourceItemTitleResourceItemDividerVisibility = 0;
        boolean itemIsSelected = false;
        int itemIconResource = 0;
        int itemTitleResource = 0;
        com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem item = this.mItemModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves every value at its default, resource ids 0 and not selected, and
            // these are still written to the view below.
            if (item != null) {
                // read item.dividerVisibility
                itemIsSelectedItemIconResourceItemTitleResourceItemDividerVisibility = item.getDividerVisibility();
                // read item.isSelected
                itemIsSelected = item.getSelected();
                // read item.iconResource
                itemIconResource = item.getIconResource();
                // read item.titleResource
                itemTitleResource = item.getSectionTitleResource();
            }
        }
        // Both bits lead to the same four writes; there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {

            this.profileItem.setDividerVisibility(itemIsSelectedItemIconResourceItemTitleResourceItemDividerVisibility);
            this.profileItem.setIconResource(itemIconResource);
            this.profileItem.setSelected(itemIsSelected);
            this.profileItem.setTitleResource(itemTitleResource);
        }
    }
}
