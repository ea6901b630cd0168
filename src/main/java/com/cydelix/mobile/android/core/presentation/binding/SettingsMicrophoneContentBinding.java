/*
 * Abstract base for the microphone settings content. It holds a ReminderSettingsView and
 * references to the title, subtitle, level indicator, seek bar, status and hint views, all set
 * once in the constructor. Enclosing screens pass the view model in through setViewModel.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.settings.viewmodel.ReminderSettingsView;
import com.cydelix.mobile.android.core.uilibrary.RmsIndicatorView;

public abstract class SettingsMicrophoneContentBinding extends ViewDataBinding {
  protected ReminderSettingsView mViewModel;
  public final TextView titleView;
  public final TextView subtitleView;
  public final RmsIndicatorView rmsIndicator;
  public final SeekBar microphoneSeekBar;
  public final TextView statusView;
  public final TextView hintView;

  protected SettingsMicrophoneContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView, RmsIndicatorView rmsIndicator,
      SeekBar microphoneSeekBar, TextView statusView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.rmsIndicator = rmsIndicator;
    this.microphoneSeekBar = microphoneSeekBar;
    this.statusView = statusView;
    this.hintView = hintView;
  }

  /**
   * MicSettingsScreenBinding and SettingsMicrophoneLayoutBinding call this from their
   * executeBindings, possibly with null.
   */
  public abstract void setViewModel(ReminderSettingsView viewModel);
}
