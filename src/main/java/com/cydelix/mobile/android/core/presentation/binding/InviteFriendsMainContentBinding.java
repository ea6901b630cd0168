/*
 * Abstract binding for the invite-friends main content: title, subtitle, description and action
 * TextViews plus an ImageView, all public and final, with the InviteFriendsViewModel in a bindable
 * field. Both invite-friends screen bindings include this layout and pass their own view model
 * down through setViewModel during their executeBindings.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel;

public abstract class InviteFriendsMainContentBinding extends ViewDataBinding {
  @Bindable
  protected InviteFriendsViewModel mViewModel;
  @NonNull
  public final TextView title;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView description;
  @NonNull
  public final TextView action;
  /**
   * The views arrive already resolved from the subclass, in the order title, image, subtitle,
   * description, action.
   */
  protected InviteFriendsMainContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ImageView image, TextView subtitle, TextView description,
      TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
    this.description = description;
    this.action = action;
  }
  public abstract void setViewModel(@Nullable InviteFriendsViewModel viewModel);
}
