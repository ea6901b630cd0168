/*
 * Abstract binding for the included profile content. It exposes the title and message text views
 * and holds the view model plus two section listeners, one taking an Integer and a
 * ProfileSectionItem and one taking only the item. The parent profile bindings fill these through
 * the abstract setters before running this binding's pass with executeBindingsOn.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.profile.viewmodels.ProfileViewModel;
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem;

abstract public class ProfileScreenMainContentBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView titleText;
    protected ProfileViewModel mViewModel;
    protected kotlin.jvm.functions.Function2<java.lang.Integer, ProfileSectionItem, kotlin.Unit> mItemClickListener;
    protected kotlin.jvm.functions.Function1<ProfileSectionItem, kotlin.Unit> mItemActionListener;

    protected ProfileScreenMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);

    public abstract void setItemActionListener(kotlin.jvm.functions.Function1<ProfileSectionItem, kotlin.Unit> itemActionListener);

    public abstract void setItemClickListener(kotlin.jvm.functions.Function2<java.lang.Integer, ProfileSectionItem, kotlin.Unit> itemClickListener);
}
