/*
 * Holds typed, non-null references to the views of a language-selection layout and a slot for the
 * FunnelLanguageSelectionViewModel the layout binds to. A concrete data-binding subclass passes
 * the views in once through the constructor and implements setViewModel.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.funnel.viewmodels.FunnelLanguageSelectionViewModel;
import com.cydelix.mobile.android.core.uilibrary.LanguagePickerView;
import com.cydelix.mobile.android.core.uilibrary.TipsView;

public abstract class FunnelLanguageSelectionBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;
  
  @NonNull
  public final LanguagePickerView languagePicker;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final TipsView tipsView;
  
  @NonNull
  public final View contentView;
  
  @NonNull
  public final View footerView;
  
  @NonNull
  public final Guideline guideline;
  
  @NonNull
  public final TextView subtitle;
  
  /**
   * Visible to the subclass that implements setViewModel, which accepts null, so any code reading
   * this field must allow for null.
   */
  protected FunnelLanguageSelectionViewModel viewModel;
  
  /**
   * The parameter order differs from the field declaration order, with guideline and subtitle
   * right after languagePicker, so callers must pass views in parameter order; _localFieldCount
   * goes to ViewDataBinding as the number of observable slots.
   */
  protected FunnelLanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,TextView title,LanguagePickerView languagePicker,Guideline guideline,TextView subtitle,RecyclerView recyclerView,TipsView tipsView,View contentView,View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.languagePicker = languagePicker;
    this.guideline = guideline;
    this.subtitle = subtitle;
    this.recyclerView = recyclerView;
    this.tipsView = tipsView;
    this.contentView = contentView;
    this.footerView = footerView;
  }

  public abstract void setViewModel(@Nullable FunnelLanguageSelectionViewModel viewModel);

}
