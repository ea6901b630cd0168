/*
 * Two injectDependency overloads, chosen by argument type, store a ReminderScheduling and a
 * ContentPreloadTask in the receiver's package-private fields reminderScheduling and
 * contentPreloadTask.
 */
package com.cydelix.mobile.android.core.domain.receivers;

import app.lesson.download2.ContentPreloadTask;
import app.lesson.download2.ReminderScheduling;

public final class TimeChangesReceiverMembersInjector {
    public static void injectDependency(TimeChangesReceiver timeChangesReceiver, ReminderScheduling reminderAlarmScheduling) {
        timeChangesReceiver.reminderScheduling = reminderAlarmScheduling;
    }

    public static void injectDependency(TimeChangesReceiver timeChangesReceiver, ContentPreloadTask rescheduleReminders) {
        timeChangesReceiver.contentPreloadTask = rescheduleReminders;
    }
}
