/*
 * Wires the rate app screen's button to its view model. The constructor maps seven views, hands
 * six of them to the base class and builds an IndexedClickListener with this class as its
 * callback. executeBindings attaches that listener to the button only on a full invalidation. Each
 * click reads whichever view model is set at that moment and calls its onRateClicked, so setting
 * the view model rebinds no views.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import com.cydelix.mobile.android.core.presentation.rateapp.viewmodels.RateAppViewModel;
import com.cydelix.mobile.android.it.R;

public class RateAppFragmentBindingImpl extends RateAppFragmentBinding
        implements IndexedClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots 2 to 6 in the bindings array. Slot 0, the root, and slot 1, the
     * button, are not in this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener onRateAppClickListener;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rate_app_image, 2);
        sViewsWithIds.put(R.id.rate_app_text, 3);
        sViewsWithIds.put(R.id.guideline_horizontal_center, 4);
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
    }

    public RateAppFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RateAppFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: the guidelines
        // come from slots 4 to 6, the button from 1, the image from 2 and the text from 3.
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rateAppButton.setTag(null);
        setRootTag(root);
        // Built with this class as its callback and index 1. onClicked ignores the source id
        // because this is the only click source.
        onRateAppClickListener = new IndexedClickListener(this, 1);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((RateAppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RateAppViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydelix.mobile.android.core.presentation.rateapp.viewmodels.RateAppViewModel viewModel1 = viewModel;

        // Only bit 0x2 is tested, so the listener is set once per invalidateAll. A new view model
        // needs no rebind because onClicked reads the field on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rateAppButton.setOnClickListener(this.onRateAppClickListener);
        }
    }

    // Click callback for the rate app button
    @Override
    public final void onClicked(int sourceId, View callbackArg0) {
        // viewModel
        com.cydelix.mobile.android.core.presentation.rateapp.viewmodels.RateAppViewModel viewModel1 = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;


        // A click that comes before any view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel1.onRateClicked();
        }
    }
}
