/*
 * Binds one ProfileSectionItem onto a ProfileItem view. setItemModel and invalidateAll set a bit
 * in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those
 * bits and, when either bit is set, copies the item's divider visibility, icon resource and title
 * resource onto the view. No observable fields are watched, so a change inside an item shows only
 * after the item is set again or everything is invalidated.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem;
import com.cydelix.mobile.android.core.uilibrary.ProfileItem;

public class ProfileItemBinding extends BaseProfileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ProfileItem profileItem;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public ProfileItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot with no includes or id-only views; slot 0 is the ProfileItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.profileItem = (ProfileItem) bindings[0];
        this.profileItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier itemModel bit is dropped; 0x2 alone
                // still passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id setItemModel notifies for and the only one this layout accepts; any
        // other id returns false and changes nothing.
        if (18 == variableId) {
            setItemModel((ProfileSectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable ProfileSectionItem ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileSectionItem itemModel = mItemModel;
        int itemModelDividerVisibility = 0;
        int itemModelSectionTitleResource = 0;
        int itemModelIconResource = 0;

        // Mask 0x3 covers both the itemModel bit and the full-invalidate bit. With a null item the
        // three locals stay 0, so the view receives 0 for divider visibility, icon and title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemModel != null) {
                    // read itemModel.dividerVisibility
                    itemModelDividerVisibility = itemModel.getDividerVisibility();
                    // read itemModel.sectionTitleResource
                    itemModelSectionTitleResource = itemModel.getSectionTitleResource();
                    // read itemModel.iconResource
                    itemModelIconResource = itemModel.getIconResource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.profileItem.setDividerVisibility(itemModelDividerVisibility);
            this.profileItem.setIconResource(itemModelIconResource);
            this.profileItem.setTitleResource(itemModelSectionTitleResource);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): all
    flag mapping end*/

}
