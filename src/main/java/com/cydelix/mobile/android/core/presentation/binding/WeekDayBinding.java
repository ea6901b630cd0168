/*
 * Pushes a WeekDayListItem onto a WeekDayWidget that is the layout root. setWeekDayViewModel, or
 * setVariable with id 21, stores the item in the inherited viewModel field, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. On each rebind with either bit set,
 * executeBindings copies the item's initial resource and selected state onto the widget.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.reminder.list.WeekDayListItem;
import com.cydelix.mobile.android.core.uilibrary.WeekDayWidget;

public class WeekDayBinding extends WeekDayBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final WeekDayWidget mWidget;
    // Values
    private long mDirtyFlags = -1L;

    public WeekDayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WeekDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((bindingComponent), root, 0
        );
        this.mWidget = (WeekDayWidget) bindings[0];
        this.mWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any id other than 21 is rejected with false, and nothing is stored.
            if (21 == variableId) {
                setWeekDayViewModel((WeekDayListItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setWeekDayViewModel(@Nullable WeekDayListItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing property 21 are notified before the rebind is queued.
        notifyPropertyChanged(21);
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
            // Clearing under the lock means an item set during this pass raises fresh bits and
            // gets its own rebind.
            mDirtyFlags = 0;
        }
        int viewModelInitialRes = 0;
        boolean viewModelSelected = false;
        com.cydelix.mobile.android.core.presentation.reminder.list.WeekDayListItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the widget receives setInitialRes(0) and setSelected(false). For
            // instance, dirty 0x1 after setWeekDayViewModel(null) still reaches the setters below,
            // because 0x1 & 0x3 is nonzero.
            if (viewModel != null) {
                // read viewModel.isSelected()
                viewModelSelected = viewModel.isSelected();
                // read viewModel.getInitialRes()
                viewModelInitialRes = viewModel.getInitialRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mWidget.setInitialRes(viewModelInitialRes);
            this.mWidget.setSelected(viewModelSelected);
        }
    }
}
