/*
 * Builds a RemindersPromptViewModelImpl for Dagger by taking one value from each of four providers
 * and passing them to the view model constructor in a fixed order. The providers are stored once,
 * when the factory is made, and are only read inside get(). Each call to get() therefore creates a
 * new view model from whatever the providers return at that moment.
 */
package com.cydelix.mobile.android.core.presentation.remindersprompt.viewmodels;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import app.di.factory.reminder.ReminderEvents;
import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.settings.commands.DisplayAddEditReminderScreenCommand;

import javax.inject.Provider;

public final class RemindersPromptViewModelFactory implements Factory<RemindersPromptViewModelImpl> {
  private final Provider<Navigator> promptRepository;

  private final Provider<DisplayAddEditReminderScreenCommand> reminderStore;

  private final Provider<ReminderEvents> timer;

  private final Provider<Preference<Boolean>> enabledState;

  public RemindersPromptViewModelFactory(Provider<Navigator> promptRepository,
      Provider<DisplayAddEditReminderScreenCommand> reminderStore,
      Provider<ReminderEvents> timer, Provider<Preference<Boolean>> enabledState) {
    this.promptRepository = promptRepository;
    this.reminderStore = reminderStore;
    this.timer = timer;
    this.enabledState = enabledState;
  }

  public static RemindersPromptViewModelFactory create(Provider<Navigator> promptRepository,
      Provider<DisplayAddEditReminderScreenCommand> reminderStore,
      Provider<ReminderEvents> timer, Provider<Preference<Boolean>> enabledState) {
    return new RemindersPromptViewModelFactory(promptRepository, reminderStore, timer, enabledState);
  }

  @Override
  public RemindersPromptViewModelImpl get() {
    // Argument order must match the view model constructor: Navigator, the add/edit reminder
    // command, ReminderEvents, then the boolean preference.
    return new RemindersPromptViewModelImpl(promptRepository.get(), reminderStore.get(), timer.get(), enabledState.get());
  }
}
