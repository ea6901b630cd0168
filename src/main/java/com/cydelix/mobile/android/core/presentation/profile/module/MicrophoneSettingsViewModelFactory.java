/*
 * Supplies a ReminderSettingsView by taking a MicrophoneSettingsViewModelImpl from its provider
 * and passing it through MicrophoneSettingsModule.provideViewModel. Callers therefore see the view
 * model only through its interface type, and no null can come out.
 */
package com.cydelix.mobile.android.core.presentation.profile.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.presentation.settings.viewmodel.MicrophoneSettingsViewModelImpl;
import com.cydelix.mobile.android.core.presentation.settings.viewmodel.ReminderSettingsView;

import javax.inject.Provider;

public final class MicrophoneSettingsViewModelFactory implements Factory<ReminderSettingsView> {
  private final Provider<MicrophoneSettingsViewModelImpl> viewModelProvider;

  public MicrophoneSettingsViewModelFactory(
      Provider<MicrophoneSettingsViewModelImpl> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ReminderSettingsView get() {
    // A new lookup happens on every call, so whether callers share one view model depends entirely
    // on viewModelProvider.
    return provideViewModel(viewModelProvider.get());
  }

  public static MicrophoneSettingsViewModelFactory create(
      Provider<MicrophoneSettingsViewModelImpl> viewModelProvider) {
    return new MicrophoneSettingsViewModelFactory(viewModelProvider);
  }

  /**
   * Static so callers can apply the module's binding without a factory instance. A null from the
   * module throws a NullPointerException carrying the given message instead of being returned.
   */
  public static ReminderSettingsView provideViewModel(MicrophoneSettingsViewModelImpl viewModel) {
    return Preconditions.checkNotNull(MicrophoneSettingsModule.provideViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
