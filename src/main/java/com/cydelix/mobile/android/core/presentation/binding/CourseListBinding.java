/*
 * Declares the views and variables of a course list screen layout. Four child views are reachable
 * directly as public final fields: an error view, a progress bar, a recycler view and a
 * subscriptions banner. A course view model and an image loader factory are held as protected
 * variables, and concrete subclasses fill them through the two abstract setters and bind them into
 * those views.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.media.image.ImageLoaderFactory;

import com.cydelix.mobile.android.core.presentation.course.viewmodels.CourseListView;
import com.cydelix.mobile.android.core.uilibrary.ErrorView;
import com.cydelix.mobile.android.core.uilibrary.SubscriptionsBannerView;

public abstract class CourseListBinding extends ViewDataBinding {

    public final ErrorView errorView;

    public final ProgressBar loadingIndicator;

    public final RecyclerView courseList;

    public final SubscriptionsBannerView subscriptionsBanner;

    /**
     * Both are protected so a concrete subclass's setters can store them, and they stay null until
     * set; the code here never reads them.
     */
    protected CourseListView courseViewModel;
    protected ImageLoaderFactory courseSummary;

    protected CourseListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ErrorView errorView
            , ProgressBar loadingIndicator
            , RecyclerView courseList
            , SubscriptionsBannerView subscriptionsBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.loadingIndicator = loadingIndicator;
        this.courseList = courseList;
        this.subscriptionsBanner = subscriptionsBanner;
    }

    public abstract void setCourseViewModel(CourseListView CourseViewModel);
    public abstract void setCourseSummary(ImageLoaderFactory CourseSummary);

}
