/*
 * Holds the views of the my-languages main content layout and the view model they display.
 * Concrete bindings fill the view fields from their mapped slots and implement setViewModel. The
 * view fields are final and set only in the constructor, so a binding keeps the same view
 * instances for its lifetime.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesViewModel;
import com.cydelix.mobile.android.core.uilibrary.CurrentLanguageView;
import com.cydelix.mobile.android.core.uilibrary.LanguagePickerView;
import com.cydelix.mobile.android.core.uilibrary.TipsView;

public abstract class MyLanguagesMainContentBinding extends ViewDataBinding {
    public final CurrentLanguageView currentLanguageView;
    public final View currentLearningLanguageShadow;
    public final TextView displayLanguageHeader;
    public final LanguagePickerView languagePicker;
    public final TextView learningLanguageHeader;
    public final RecyclerView recyclerView;
    public final TipsView tipsView;
    public final View learningLanguageShadow;

    /**
     * Written by subclasses in setViewModel and read back in their executeBindings.
     */
    protected MyLanguagesViewModel viewModel;

    /**
     * The argument order differs from the field order: learningLanguageShadow comes before
     * tipsView, and callers must pass their slots in this order.
     */
    protected MyLanguagesMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CurrentLanguageView currentLanguageView, View currentLearningLanguageShadow, TextView displayLanguageHeader, LanguagePickerView languagePicker, TextView learningLanguageHeader, RecyclerView recyclerView, View learningLanguageShadow, TipsView tipsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLanguageView = currentLanguageView;
        this.currentLearningLanguageShadow = currentLearningLanguageShadow;
        this.displayLanguageHeader = displayLanguageHeader;
        this.languagePicker = languagePicker;
        this.learningLanguageHeader = learningLanguageHeader;
        this.recyclerView = recyclerView;
        this.learningLanguageShadow = learningLanguageShadow;
        this.tipsView = tipsView;
    }

    public abstract void setViewModel(MyLanguagesViewModel ViewModel);
}
