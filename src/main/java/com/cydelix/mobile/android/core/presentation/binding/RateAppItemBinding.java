/*
 * Declares the contract for a rate app list item layout: one content view exposed as a public
 * final field, and a rate app view model that a concrete subclass stores through the abstract
 * setter.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.rateapp.viewmodels.RateAppViewModel;

public abstract class RateAppItemBinding extends ViewDataBinding {

    public final View contentView;

    protected RateAppViewModel viewModel;

    protected RateAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    public abstract void setViewModel(RateAppViewModel ViewModel);

}
