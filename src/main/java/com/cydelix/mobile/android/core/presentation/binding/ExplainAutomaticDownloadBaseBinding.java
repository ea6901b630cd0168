/*
 * Declares the views and the view-model slot that both layout variants of the automatic-download
 * explanation screen share. Each concrete subclass maps its inflated layout into an array, passes
 * the matching slots to this constructor, and implements setViewModel to store the model and
 * schedule a rebind.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.onboarding.viewmodels.AutomaticDownloadExplanationViewModel;

public abstract class ExplainAutomaticDownloadBaseBinding
  extends ViewDataBinding
{
  
  @NonNull
  public final View backgroundView;
  @NonNull
  public final AppCompatButton primaryButton;
  @NonNull
  public final AppCompatButton secondaryButton;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView bodyText;
  @NonNull
  public final Guideline guidelineHorizontal;
  @NonNull
  public final Guideline guidelineLeft;
  @NonNull
  public final Guideline guidelineRight;
  /**
   * Written by the subclasses' setViewModel and read on their next executeBindings pass. A null
   * value leaves both buttons without click listeners.
   */
  protected AutomaticDownloadExplanationViewModel viewModel;
  
  /**
   * Only stores the views it is given. A layout variant that lacks one of these views passes null
   * for it, so check which subclass you hold before using imageView, backgroundView or the
   * guidelines.
   */
  protected ExplainAutomaticDownloadBaseBinding(Object bindingComponent, View root,
    int localFieldCount,
    View backgroundView,
    AppCompatButton primaryButton,
    AppCompatButton secondaryButton,
    TextView headerText,
    ImageView imageView,
    TextView bodyText,
    Guideline guidelineHorizontal,
    Guideline guidelineLeft,
    Guideline guidelineRight)
  {
    super(bindingComponent, root, localFieldCount);
    this.backgroundView = backgroundView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.headerText = headerText;
    this.imageView = imageView;
    this.bodyText = bodyText;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }
  
  public abstract void setViewModel(@Nullable AutomaticDownloadExplanationViewModel viewModel);
}
