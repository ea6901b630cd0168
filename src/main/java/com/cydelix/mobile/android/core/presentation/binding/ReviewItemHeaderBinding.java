/*
 * Binds a header row made of a checkbox, a label and a divider to five plain variables: count,
 * click listener, selected, checked and enabled. Each setter stores its value in a field inherited
 * from CheckboxItemBinding, sets its own bit in mDirtyFlags (1, 2, 4, 8 and 16 in that order),
 * notifies observers and requests a rebind. invalidateAll sets bit 32. executeBindings updates
 * only the views whose bit or bit 32 is set. No observables are involved, so onFieldChange always
 * declines.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydelix.mobile.android.it.R;

public class ReviewItemHeaderBinding extends CheckboxItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is looked up by id; mapBindings finds all four views through their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1;

    public ReviewItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReviewItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots; every update comes from a setter.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]
                );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.checkBox.setTag(null);
        this.label.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags) != (0)) {
                return true;
            }
            else return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 24, 16, 20, 29 and 15 map to the five setters. The casts to int and boolean unbox
        // the value, so a null or a wrongly typed value throws instead of returning false.
        if (24 == variableId) {
            setCount(((int) (variable)));
        }
        else if (16 == variableId) {
            setClickListener(((View.OnClickListener) (variable)));
        }
        else if (20 == variableId) {
            setSelected(((boolean) (variable)));
        }
        else if (29 == variableId) {
            setChecked(((boolean) (variable)));
        }
        else if (15 == variableId) {
            setEnabled(((boolean) (variable)));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.mCount;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        boolean dividerVisible = this.mSelected;
        boolean checked = this.mChecked;
        boolean checkBoxEnabled = this.mEnabled;
        java.lang.String labelAndroidStringReviewItemListHeaderLabelLabelStringValueOfCount = null;
        int dividerVisibility = 0;
        // Mask 33 is 1|32, meaning the count changed or everything was invalidated. The label
        // becomes the resource text, two spaces and the count in parentheses; for example, a
        // resource reading "Items" with count 3 gives "Items  (3)".
        if ((dirtyFlags & 33) != 0) {
            java.lang.String labelString = label.getResources().getString(R.string.review_item_list_header_label);
            java.lang.String campleString = new StringBuilder().append(labelString).append("  (").toString();
            java.lang.String CountStringValueOfCount = java.lang.String.valueOf(count);
            java.lang.String Count = new StringBuilder().append(campleString).append(CountStringValueOfCount).toString();
            java.lang.String CountSupport = new StringBuilder().append(Count).append(")").toString();
            labelAndroidStringReviewItemListHeaderLabelLabelStringValueOfCount = CountSupport;
        }
        // Mask 36 is 4|32. The selected flag turns the divider VISIBLE when true and GONE when
        // false.
        if ((dirtyFlags & 36) != 0) {
            if ((dirtyFlags) != (0)) {
                if (dividerVisible) {
                    dirtyFlags |= 128;
                }
                else {
                    dirtyFlags |= 64;
                }
            }
            dividerVisibility = dividerVisible
                    ? View.VISIBLE
                    : View.GONE;
        }
        // Mask 48 is 16|32, so the checkbox enabled state is applied only when it changed or on a
        // full rebind.
        if ((dirtyFlags & 48) != 0) {
            this.checkBox.setEnabled(checkBoxEnabled);
        }
        // Mask 40 is 8|32. CompoundButtonBindingAdapter.setChecked sets the state only when it
        // differs from the current one.
        if ((dirtyFlags & 40) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        // Mask 34 is 2|32; a null listener clears any click handling on the checkbox.
        if ((dirtyFlags & 34) != 0) {
            this.checkBox.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 33) != 0) {
            TextViewBindingAdapter.setText(label, labelAndroidStringReviewItemListHeaderLabelLabelStringValueOfCount);
        }
        if ((dirtyFlags & 36) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 makes every masked step in executeBindings run on the next pass.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setCount(int count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean dividerVisible) {
        this.mSelected = dividerVisible;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean checkBoxEnabled) {
        this.mEnabled = checkBoxEnabled;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout binds no observable fields, so there is never a field change to handle.
        return false;
    }
}
