package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.reminder.screen.AddEditReminderScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to AddEditReminderScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent1 extends AndroidInjector<AddEditReminderScreen> {
    interface Builder extends AndroidInjector.Factory<AddEditReminderScreen> {
    }
}
