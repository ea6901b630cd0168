/*
 * Builds a new DisplayAddEditReminderScreenCommandImpl on each get call, handing it the Navigator
 * the provider supplies at that moment. The static create method only wraps the constructor.
 */
package com.cydelix.mobile.android.core.presentation.settings.commands;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class SettingsCommandFactory implements Factory<DisplayAddEditReminderScreenCommandImpl> {
  private final Provider<Navigator> pathManagerProvider;

  public SettingsCommandFactory(Provider<Navigator> pathManagerProvider) {
    this.pathManagerProvider = pathManagerProvider;
  }

  @Override
  public DisplayAddEditReminderScreenCommandImpl get() {
    // Each call produces a distinct command, since the factory stores only the provider and never
    // a built instance.
    return new DisplayAddEditReminderScreenCommandImpl(pathManagerProvider.get());
  }

  public static SettingsCommandFactory create(Provider<Navigator> pathManagerProvider) {
    return new SettingsCommandFactory(pathManagerProvider);
  }
}
