/*
 * Abstract binding for one row of a lesson list: a container LinearLayout, title, subtitle, status
 * and count TextViews, a LessonItemListIconView and a badge ImageView. Six bindable inputs are set
 * through abstract setters: a ReviewSessionDownloadState, two click listeners, an enabled flag, a
 * position and an ErrorMapper. LessonItemListBindingImpl turns them into text, visibility, alpha
 * and listeners on those views.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper;
import com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState;
import com.cydelix.mobile.android.core.uilibrary.LessonItemListIconView;

public abstract class LessonItemListBinding extends ViewDataBinding {
  /**
   * In the implementation, its download state and text resource drive the title and the icon.
   */
  @Bindable
  protected ReviewSessionDownloadState mLessonItem;
  @Bindable
  protected OnClickListener mClickListener;
  @Bindable
  protected boolean mEnabled;
  @Bindable
  protected int mPosition;
  /**
   * The implementation attaches this listener to the container view, not to the icon.
   */
  @Bindable
  protected OnClickListener mIconClickListener;
  /**
   * Whether this is null decides whether the badge or the subtitle is shown and where the status
   * text comes from.
   */
  @Bindable
  protected ErrorMapper mLessonIcon;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView title;
  @NonNull
  public final LessonItemListIconView icon;
  @NonNull
  public final ImageView badge;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView status;
  @NonNull
  public final TextView count;
  protected LessonItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title, LessonItemListIconView icon, ImageView badge,
      TextView subtitle, TextView status, TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.icon = icon;
    this.badge = badge;
    this.subtitle = subtitle;
    this.status = status;
    this.count = count;
  }
  public abstract void setLessonItem(@Nullable ReviewSessionDownloadState lessonItem);
  public abstract void setClickListener(@Nullable OnClickListener clickListener);
  public abstract void setEnabled(boolean enabled);
  public abstract void setPosition(int position);
  public abstract void setIconClickListener(@Nullable OnClickListener iconClickListener);
  public abstract void setLessonIcon(@Nullable ErrorMapper lessonIcon);
}
