/*
 * Holds the views of a check-box row (a CheckBox, a label TextView and a divider View) as public
 * final references. It also declares bindable state for the row: a click listener, checked,
 * enabled and selected flags, and an int count. The setters are abstract, so a subclass decides
 * how each value reaches the views.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxItemBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mClickListener;
  @Bindable
  protected boolean mChecked;
  @Bindable
  protected boolean mEnabled;
  @Bindable
  protected boolean mSelected;
  @Bindable
  protected int mCount;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final TextView label;
  @NonNull
  public final View divider;
  /**
   * The subclass resolves the three views and hands them in. The other arguments pass straight to
   * ViewDataBinding.
   */
  protected CheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
    this.divider = divider;
  }
  public abstract void setClickListener(@Nullable OnClickListener clickListener);
  public abstract void setChecked(boolean checked);
  public abstract void setEnabled(boolean enabled);
  public abstract void setSelected(boolean selected);
  public abstract void setCount(int count);
}
