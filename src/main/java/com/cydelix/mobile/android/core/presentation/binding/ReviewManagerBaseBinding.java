/*
 * Declares the views and two model slots shared by layout variants of the review manager screen: a
 * progress bar, app bar, guideline, recycler view, toolbar and three included child bindings.
 * Subclasses supply the views through the constructor and implement the two abstract setters. The
 * child bindings are registered with this binding as they are assigned.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels.ReviewManagerViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.media.image.ImageLoaderFactory;

public abstract class ReviewManagerBaseBinding
  extends ViewDataBinding
{
  
  protected ReviewManagerViewModel reviewManagerViewModel;
  /**
   * Typed as ImageLoaderFactory and set only through setContentViewModel. Nothing in this class
   * reads it.
   */
  protected ImageLoaderFactory contentViewModel;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final LessonItemListBinding emptyStateInclude;
  @NonNull
  public final CheckboxItemBinding errorInclude;
  @NonNull
  public final ReviewItemBinding loadingInclude;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Toolbar toolbar;

  protected ReviewManagerBaseBinding(Object bindingComponent,
    View root,
    int localFieldCount,
    ProgressBar progressBar,
    LessonItemListBinding emptyStateInclude,
    CheckboxItemBinding errorInclude,
    ReviewItemBinding loadingInclude,
    AppBarLayout appBar,
    Guideline guideline,
    RecyclerView recyclerView,
    Toolbar toolbar)
  {
    // The localFieldCount given by the subclass sizes the observable slots the base binding
    // tracks.
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.emptyStateInclude = emptyStateInclude;
    // setContainedBinding registers each child binding with this parent, so the child's pending
    // bindings run when the parent executes its own. The field is assigned first because its value
    // is what gets registered.
    setContainedBinding(this.emptyStateInclude);
    this.errorInclude = errorInclude;
    setContainedBinding(this.errorInclude);
    this.loadingInclude = loadingInclude;
    setContainedBinding(this.loadingInclude);
    this.appBar = appBar;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by each layout variant. Accepts null.
   */
  public abstract void setReviewManagerViewModel(@Nullable ReviewManagerViewModel viewModel);
  
  public abstract void setContentViewModel(@Nullable ImageLoaderFactory viewModel);
}
