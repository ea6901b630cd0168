package com.cydelix.mobile.android.core.presentation.remindersprompt.viewmodels;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.f2prateek.rx.preferences2.Preference;

import app.di.factory.reminder.ReminderEvents;
import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.settings.commands.DisplayAddEditReminderScreenCommand;

/**
 * The prompt shown once after a completed lesson. Showing it marks it as shown, so it does not
 * come back; every answer is tracked. Scheduling opens the add reminder screen with time and days,
 * enabling opens it in introduction mode, where a habit is enough.
 */
public class RemindersPromptViewModelImpl implements RemindersPromptView {

    private final Navigator navigator;
    private final DisplayAddEditReminderScreenCommand displayAddEditReminderScreenCommand;
    private final ReminderEvents reminderEvents;
    private final Preference<Boolean> promptShown;

    RemindersPromptViewModelImpl(Navigator navigator,
                                 DisplayAddEditReminderScreenCommand displayAddEditReminderScreenCommand,
                                 ReminderEvents reminderEvents,
                                 Preference<Boolean> promptShown) {
        this.navigator = navigator;
        this.displayAddEditReminderScreenCommand = displayAddEditReminderScreenCommand;
        this.reminderEvents = reminderEvents;
        this.promptShown = promptShown;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onScreenResumed() {
        promptShown.set(true);
    }

    @Override
    public void scheduleReminders() {
        reminderEvents.promptInteracted(ReminderEvents.ReminderPromptAction.SCHEDULE);
        displayAddEditReminderScreenCommand.execute(new DisplayAddEditReminderScreenCommand.Args(null, false));
    }

    @Override
    public void enableReminders() {
        reminderEvents.promptInteracted(ReminderEvents.ReminderPromptAction.ENABLE);
        displayAddEditReminderScreenCommand.execute(new DisplayAddEditReminderScreenCommand.Args(null, true));
    }

    @Override
    public void dismiss() {
        reminderEvents.promptInteracted(ReminderEvents.ReminderPromptAction.DISMISS);
        navigator.navigateBack();
    }
}
