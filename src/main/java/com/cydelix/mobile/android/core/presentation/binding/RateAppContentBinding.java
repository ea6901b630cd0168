/*
 * Binds a layout whose root holds only the rate_app_main_content include, and forwards a
 * RateAppViewModel to that included binding. It observes nothing: bit 0x1 marks a new view model
 * and 0x2 marks full invalidation. Either bit makes executeBindings pass the view model on before
 * the included binding is flushed.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.rateapp.viewmodels.RateAppViewModel;
import com.cydelix.mobile.android.it.R;

public class RateAppContentBinding extends RateAppItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the root in slot 0 and the included content binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
            0,
            new String[] {"rate_app_main_content"},
            new int[] {1},
            new int[] {R.layout.rate_app_main_content});
        // No view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    private final RateAppFragmentBinding contentBinding;
    // dirty flags
    private  long dirtyFlags = -1L;
    public RateAppContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and any other id returns false.
        if (4 == variableId) {
            setViewModel((RateAppViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RateAppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RateAppViewModel viewModel = this.viewModel;
        // The test passes for a new view model (0x1) or full invalidation (0x2), so the first pass
        // forwards the view model even when it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentBinding.setViewModel(viewModel);
        }
        // This runs on every pass so that the included binding's pending changes are applied with
        // this one.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts as pending here.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the content binding too makes it rebind fully once the view model is passed
        // on again.
        contentBinding.invalidateAll();
        requestRebind();
    }
    private RateAppContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's single view argument is null here, because this layout has no slot for
        // that view.
        super(bindingComponent, root, 0
            , null
            );
        this.contentBinding = (RateAppFragmentBinding) bindings[1];
        setContainedBinding(this.contentBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after contentBinding is assigned, because invalidateAll invalidates it.
        invalidateAll();
    }
}
