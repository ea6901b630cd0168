/*
 * Abstract base for the profile screen layouts that holds the views both variants expose and the
 * ProfileViewModel, leaving setViewModel to each variant.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.profile.viewmodels.ProfileViewModel;
import com.cydelix.mobile.android.core.uilibrary.ErrorView;

abstract public class ProfileScreenBinding extends ViewDataBinding {
    protected ProfileViewModel mViewModel;
    /**
     * contentContainer, guideline and guidelineShadow can be null, because
     * ProfileScreenSimpleBinding passes null for them, so check them before use.
     */
    public final FrameLayout contentContainer;
    public final ErrorView errorView;
    public final Guideline guideline;
    public final View guidelineShadow;
    public final ProgressBar progressBar;
    public final View toolbar;

    protected ProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentContainer, ErrorView errorView, Guideline guideline, View guidelineShadow, ProgressBar progressBar, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.errorView = errorView;
        this.guideline = guideline;
        this.guidelineShadow = guidelineShadow;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);
}
