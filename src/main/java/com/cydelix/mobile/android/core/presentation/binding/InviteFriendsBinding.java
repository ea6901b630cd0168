/*
 * Abstract binding for the invite-friends screen: it exposes one view as rootView and keeps an
 * InviteFriendsViewModel in a bindable field that subclasses fill through setViewModel.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel;

public abstract class InviteFriendsBinding extends ViewDataBinding {
  @Bindable
  protected InviteFriendsViewModel mViewModel;
  @NonNull
  public final View rootView;
  /**
   * Subclasses choose what rootView holds: one passes the toolbar view, another passes null.
   */
  protected InviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }
  public abstract void setViewModel(@Nullable InviteFriendsViewModel viewModel);
}
