/*
 * Declares the abstract binding for the review_manager_list_item layout. It holds the title,
 * subtitle, icon, avatar and divider views plus two bindable variables, item and secondaryItem,
 * whose setters a concrete subclass supplies. The inflate overloads inflate that layout through
 * the data binding runtime and return its binding, the shorter one using the default binding
 * component.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.it.R;

public abstract class ReviewManagerListItemBinding extends ViewDataBinding {

    protected app.media.image.ImageLoaderFactory item;
    protected com.cydelix.mobile.android.core.presentation.reviewmanager.models.ReviewManagerListItemModel secondaryItem;
    // views
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.ImageView icon;
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.view.View divider;

    /**
     * Parameter order is title, icon, avatar, subtitle, divider, which differs from the field
     * order, so subclasses must pass views in this order.
     */
    protected ReviewManagerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.ImageView icon
        , de.hdodenhof.circleimageview.CircleImageView avatar, android.widget.TextView subtitle, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.divider = divider;
    }
    //setters
    public abstract void setItem(app.media.image.ImageLoaderFactory item);
    public abstract void setSecondaryItem(com.cydelix.mobile.android.core.presentation.reviewmanager.models.ReviewManagerListItemModel secondaryItem);

    public static ReviewManagerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewManagerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast holds when this
        // layout's binding extends this class.
        return (ReviewManagerListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_manager_list_item, root, attachToRoot, bindingComponent);
    }
}
