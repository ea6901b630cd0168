/*
 * Abstract data-binding base that only holds a nullable ProfileSectionItem; ProfileItemBinding
 * below stores its item model here and reads it back when binding.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem;

public abstract class BaseProfileItemBinding extends ViewDataBinding {

    @Nullable
    protected ProfileSectionItem mItemModel;

    protected BaseProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
