/*
 * Binds a layout whose root holds a toolbar view and an included my_languages_main_content layout.
 * The view model is passed to the included binding, which updates the views. setViewModel and
 * invalidateAll set dirty bits and request a rebind, and executeBindings forwards the model, then
 * flushes the child. invalidateAll and hasPendingBindings also reach into the child.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesViewModel;
import com.cydelix.mobile.android.it.R;

public class MyLanguagesIncludeBinding extends FragmentMyLanguagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the toolbar found by id, and 2 is the included layout
        // registered in the root's include list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[]{"my_languages_main_content"}, new int[]{2}, new int[]{R.layout.my_languages_main_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_languages_toolbar, 1);
    }

    private final MyLanguagesMainContentBinding mainContent;
    private final ConstraintLayout rootLayout;

    public MyLanguagesIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MyLanguagesIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (View) bindings[1]);
        this.mainContent = (MyLanguagesMainContentBinding) bindings[2];
        setContainedBinding(this.mainContent);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with just bit 1 (value 2), the full-rebind bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts, because it is only flushed from this binding's
        // executeBindings.
        if (mainContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        mainContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setViewModel((MyLanguagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyLanguagesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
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
        MyLanguagesViewModel viewModel = this.viewModel;


        // Bit 0 (new model) or bit 1 (full rebind) forwards the model; with neither set, the child
        // keeps the one it has.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.mainContent.setViewModel(viewModel);
        }
        // Called on every pass so changes already pending in the child are applied as well.
        ViewDataBinding.executeBindingsOn(mainContent);
    }
    // bit 0: view model changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
