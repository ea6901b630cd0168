/*
 * Declares the toolbar views and the view model field that a toolbar binding exposes, and leaves
 * setViewModel to a subclass that pushes the view model's values into those views.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.course.viewmodels.CourseListView;

public abstract class CourseToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView infoView;

    /**
     * The course list binding hands its own view model to this field through setViewModel whenever
     * its view model bit or full invalidation is set.
     */
    protected CourseListView viewModel;
    protected CourseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , TextView primaryTextView
        , TextView secondaryTextView
        , TextView titleView
        , TextView subtitleView
        , TextView infoView
        ) {
        // The local field count tells the base class how many observable slots the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
    }

    public abstract void setViewModel(CourseListView viewModel);

}
