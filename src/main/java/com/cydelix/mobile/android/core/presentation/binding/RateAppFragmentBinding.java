/*
 * Declares the contract for the rate app screen layout. It exposes three ConstraintLayout
 * guidelines, a text view used as the rate button, an image and a text view as public final
 * fields, plus a rate app view model that a concrete subclass stores through the abstract setter.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.rateapp.viewmodels.RateAppViewModel;

public abstract class RateAppFragmentBinding extends ViewDataBinding {

    public final Guideline horizontalCenterGuideline;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final TextView rateAppButton;
    public final ImageView rateAppImage;
    public final TextView rateAppText;

    /**
     * Protected so the subclass's setter and click handler can read the current model; it is null
     * until set.
     */
    protected RateAppViewModel viewModel;

    protected RateAppFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline horizontalCenterGuideline
            , Guideline leftGuideline
            , Guideline rightGuideline
            , android.widget.TextView rateAppButton
            , android.widget.ImageView rateAppImage
            , android.widget.TextView rateAppText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalCenterGuideline = horizontalCenterGuideline;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.rateAppButton = rateAppButton;
        this.rateAppImage = rateAppImage;
        this.rateAppText = rateAppText;
    }

    public abstract void setViewModel(RateAppViewModel ViewModel);

}
