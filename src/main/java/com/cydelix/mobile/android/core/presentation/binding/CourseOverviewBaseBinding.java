/*
 * Declares the binding surface for a course-overview list screen. It holds an ErrorView,
 * ProgressBar, RecyclerView and Toolbar, plus two optional variables: an ImageLoaderFactory held
 * as the course and a CourseOverviewListViewModel. CourseOverviewBinding resolves the four views
 * and passes them up through the constructor. It implements both setters to store the value, mark
 * a dirty bit and request a rebind.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.media.image.ImageLoaderFactory;
import com.cydelix.mobile.android.core.presentation.courseoverview.viewmodels.CourseOverviewListViewModel;
import com.cydelix.mobile.android.core.uilibrary.ErrorView;

public abstract class CourseOverviewBaseBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected ImageLoaderFactory mCourse;
    @Nullable
    protected CourseOverviewListViewModel mViewModel;

    // views
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;


    protected CourseOverviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ErrorView errorView
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }



    /**
     * Takes an ImageLoaderFactory under the course name. CourseOverviewBinding stores it and hands
     * it to the RecyclerView adapter binding.
     */
    public abstract void setCourse(@Nullable ImageLoaderFactory course);

    public abstract void setViewModel(@Nullable CourseOverviewListViewModel viewModel);

}
