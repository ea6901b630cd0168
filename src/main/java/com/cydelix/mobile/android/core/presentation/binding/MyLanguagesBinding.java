/*
 * Abstract base for the language-conflict layout. It holds the view model and references to the
 * title image, subtitle, flags view, two headers, two guidelines and the languages list, each
 * assigned once in the constructor. Subclasses such as LanguageConflictBinding locate the views
 * and implement setViewModel.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesConflictViewModel;
import com.cydelix.mobile.android.core.uilibrary.LanguageConflictFlagsView;

public abstract class MyLanguagesBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read during binding and on clicks; it is null until
   * set.
   */
  protected MyLanguagesConflictViewModel mViewModel;
  public final ImageView languagesTitle;
  public final TextView languagesSubtitle;
  public final Guideline startGuideline;
  public final LanguageConflictFlagsView conflictFlags;
  public final TextView conflictHeader;
  public final TextView learningHeader;
  public final Guideline endGuideline;
  public final RecyclerView languagesList;

  protected MyLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView languagesTitle, TextView languagesSubtitle, Guideline startGuideline,
      LanguageConflictFlagsView conflictFlags, TextView conflictHeader, TextView learningHeader,
      Guideline endGuideline, RecyclerView languagesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languagesTitle = languagesTitle;
    this.languagesSubtitle = languagesSubtitle;
    this.startGuideline = startGuideline;
    this.conflictFlags = conflictFlags;
    this.conflictHeader = conflictHeader;
    this.learningHeader = learningHeader;
    this.endGuideline = endGuideline;
    this.languagesList = languagesList;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind rather than updating
   * views right away.
   */
  public abstract void setViewModel(MyLanguagesConflictViewModel viewModel);
}
