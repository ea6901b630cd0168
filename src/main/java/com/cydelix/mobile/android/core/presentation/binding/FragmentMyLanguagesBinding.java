/*
 * Declares the my-languages screen's binding, which exposes one view as rootView and leaves
 * setting the MyLanguagesViewModel to the subclass.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesViewModel;

public abstract class FragmentMyLanguagesBinding
        extends ViewDataBinding {
    public final View rootView;
    protected MyLanguagesViewModel viewModel;

    /**
     * view2 becomes rootView. It is a separate argument from view, the root that is passed to
     * ViewDataBinding.
     */
    protected FragmentMyLanguagesBinding(Object bindingComponent, View view, int localFieldCount, View view2) {
        super(bindingComponent, view, localFieldCount);
        this.rootView = view2;
    }

    public abstract void setViewModel(MyLanguagesViewModel viewModel);
}
