/*
 * Abstract data binding for a lesson list screen that exposes the layout's views as public final
 * fields, so callers can reach them directly. Subclasses pass the views in through the protected
 * constructor. They also implement setPresenter and setViewModel for the ImageLoaderFactory and
 * LessonListViewModel variables. The protected mPresenter and mViewModel fields hold those values
 * for subclasses.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.media.image.ImageLoaderFactory;

import com.cydelix.mobile.android.core.caltatec.views.AutoResizeTextView;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListViewModel;
import com.cydelix.mobile.android.core.uilibrary.ErrorView;
import com.cydelix.mobile.android.core.uilibrary.LessonItemListIconView;
import com.cydelix.mobile.android.core.uilibrary.LessonListImageLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class LessonListBinding extends ViewDataBinding {
  @NonNull
  public final LessonItemListIconView lessonIcon;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final TextView title;

  /**
   * Held for subclasses; this class only declares the field and never writes it.
   */
  protected ImageLoaderFactory mPresenter;

  @NonNull
  public final LessonListImageLayout imageLayout;

  /**
   * Like mPresenter, this is only declared here; a subclass's setViewModel is the place where a
   * value can be stored.
   */
  protected LessonListViewModel mViewModel;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView secondarySubtitle;
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final LessonItemListIconView secondaryLessonIcon;
  @NonNull
  public final AutoResizeTextView titleText;

  /**
   * Each view argument is stored unchanged in the field of the same name. The fields are final and
   * have no setters, so a subclass must supply every view at construction.
   */
  protected LessonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonItemListIconView lessonIcon, AppBarLayout appBar, TextView title,
      LessonListImageLayout imageLayout, CollapsingToolbarLayout collapsingToolbar,
      TextView subtitle, TextView secondarySubtitle,
      ErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView,
      Toolbar toolbar,
      LessonItemListIconView secondaryLessonIcon,
      AutoResizeTextView titleText) {
    // The component, root and local field count go straight to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonIcon = lessonIcon;
    this.appBar = appBar;
    this.title = title;
    this.imageLayout = imageLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.subtitle = subtitle;
    this.secondarySubtitle = secondarySubtitle;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.secondaryLessonIcon = secondaryLessonIcon;
    this.titleText = titleText;
  }

  public abstract void setPresenter(@Nullable ImageLoaderFactory presenter);

  public abstract void setViewModel(
      @Nullable LessonListViewModel viewModel);
}
