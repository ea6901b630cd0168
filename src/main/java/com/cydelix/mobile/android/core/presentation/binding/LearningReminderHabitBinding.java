/*
 * Pushes a LearningReminderHabitListItem onto a LearningReminderHabitWidget that is the layout
 * root. setHabitViewModel, or setVariable with id 21, stores the item in the inherited viewModel
 * field, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. Whenever either bit
 * is set, executeBindings copies the item's checked state, title and icon resource onto the
 * widget.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.reminder.list.LearningReminderHabitListItem;
import com.cydelix.mobile.android.core.uilibrary.LearningReminderHabitWidget;

public class LearningReminderHabitBinding extends BaseViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LearningReminderHabitWidget mHabitWidget;
    // Values
    private long mDirtyFlags = -1L;

    public LearningReminderHabitBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LearningReminderHabitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((bindingComponent), root, 0
        );
        this.mHabitWidget = (LearningReminderHabitWidget) bindings[0];
        this.mHabitWidget.setTag(null);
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
            // Only id 21 is handled; any other id returns false and leaves the view model
            // untouched.
            if (21 == variableId) {
                setHabitViewModel((LearningReminderHabitListItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setHabitViewModel(@Nullable LearningReminderHabitListItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 21 are notified before the rebind that reads the new item is
        // scheduled.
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
            // The flags are read and cleared under the lock, so an item set during binding raises
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChecked = false;
        int viewModelIconRes = 0;
        java.lang.String viewModelTitle = null;
        com.cydelix.mobile.android.core.presentation.reminder.list.LearningReminderHabitListItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the defaults false, 0 and null, and these are still passed to the
            // widget below. For example, setHabitViewModel(null) gives dirty 0x1, and 0x1 & 0x3 is
            // nonzero, so the widget gets setChecked(false), setIconRes(0) and setTitle(null).
            if (viewModel != null) {
                // read viewModel.isChecked()
                viewModelChecked = viewModel.isChecked();
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
                // read viewModel.getIconRes()
                viewModelIconRes = viewModel.getIconRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mHabitWidget.setChecked(viewModelChecked);
            this.mHabitWidget.setIconRes(viewModelIconRes);
            this.mHabitWidget.setTitle(viewModelTitle);
        }
    }
}
