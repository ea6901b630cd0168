/*
 * Declares the binding surface for a content-type selection screen. It holds three CardButtons, a
 * ProgressBar, a divider, two Guidelines, a CoordinatorLayout and one optional
 * ReviewContentTypeSelectionViewModel. A concrete subclass finds the views, passes them to the
 * constructor and must implement setViewModel.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.contentselection.viewmodels.ReviewContentTypeSelectionViewModel;
import com.cydelix.mobile.android.core.uilibrary.CardButton;

/**
 * The views are public final fields. The view model sits in a protected nullable field that
 * nothing in this class assigns, so assigning it is left to the subclass.
 */
public abstract class ContentSelectionBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected ReviewContentTypeSelectionViewModel mViewModel;

    // views
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CardButton firstButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CardButton secondButton;
    @NonNull
    public final View divider;
    @NonNull
    public final CardButton thirdButton;


    /**
     * Each view field is final, so the subclass must resolve every view before this call.
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
     * register.
     */
    protected ContentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline startGuideline
        , Guideline endGuideline
        , CoordinatorLayout coordinatorLayout
        , CardButton firstButton
        , ProgressBar progressBar
        , CardButton secondButton
        , View divider
        , CardButton thirdButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.coordinatorLayout = coordinatorLayout;
        this.firstButton = firstButton;
        this.progressBar = progressBar;
        this.secondButton = secondButton;
        this.divider = divider;
        this.thirdButton = thirdButton;
    }



    /**
     * Abstract, so each concrete binding must define how it takes on a view model, or null.
     */
    public abstract void setViewModel(@Nullable ReviewContentTypeSelectionViewModel viewModel);

}
