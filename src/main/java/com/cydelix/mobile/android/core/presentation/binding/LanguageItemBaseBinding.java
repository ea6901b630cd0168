/*
 * Base for the language-item row binding. It holds the LanguageDisplayItem that
 * LanguageItemBinding stores in setLanguageItem and reads in executeBindings.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem;

public abstract class LanguageItemBaseBinding extends ViewDataBinding {

    protected LanguageDisplayItem mLanguageItem;

    protected LanguageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
