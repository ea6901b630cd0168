/*
 * Binds a screen layout whose root includes the my_languages_main_content layout. The one view
 * model it receives is passed on to the included binding, which does the view work. setViewModel
 * or invalidateAll sets a dirty bit and requests a rebind. executeBindings then hands the model to
 * the child and flushes the child's own pending work, and both invalidateAll and
 * hasPendingBindings reach into the child.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesViewModel;
import com.cydelix.mobile.android.it.R;

public class MyLanguagesContentBinding extends FragmentMyLanguagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, and slot 1 is the included main-content layout
        // registered in the root's include list.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
            0, new String[]{"my_languages_main_content"}, new int[]{1}, new int[]{R.layout.my_languages_main_content});
        sViewsWithIds = null;
    }

    private final MyLanguagesMainContentBinding mainContent;
    private final ConstraintLayout rootLayout;

    public MyLanguagesContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-element array from the inflated tree, and the private
        // constructor casts its slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MyLanguagesContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            null);
        this.mainContent = (MyLanguagesMainContentBinding) bindings[1];
        setContainedBinding(this.mainContent);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the full-rebind bit (2), so the first pass
        // hands the child the current model, null at that point.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, because it is only flushed from this binding's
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
        // Only variable id 4 is accepted; any other id returns false.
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


        // Bit 0 (new model) or bit 1 (full rebind). For example, after setViewModel the flags are
        // 1, and 1 & 3 = 1, so the child gets the model.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.mainContent.setViewModel(viewModel);
        }
        // Runs on every pass, even with no bit set here, so changes already pending in the child
        // are applied too.
        ViewDataBinding.executeBindingsOn(mainContent);
    }
    // bit 0: view model changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
