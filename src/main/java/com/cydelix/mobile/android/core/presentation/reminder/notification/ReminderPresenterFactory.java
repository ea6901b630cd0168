/*
 * Dagger factory with no dependencies, shared through the static instance returned by INSTANCE();
 * each get() builds a new ReminderNotificationFactory.
 */
package com.cydelix.mobile.android.core.presentation.reminder.notification;

import dagger.internal.Factory;

public final class ReminderPresenterFactory implements Factory<ReminderNotificationFactory> {
    private static final ReminderPresenterFactory instance = new ReminderPresenterFactory();

    public static ReminderPresenterFactory INSTANCE() {
        return instance;
    }

    @Override
    public ReminderNotificationFactory get() {
        return new ReminderNotificationFactory();
    }
}
