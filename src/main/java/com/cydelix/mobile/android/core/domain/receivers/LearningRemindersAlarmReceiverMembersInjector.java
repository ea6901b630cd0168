/*
 * Six static injectDependency overloads, each assigning one dependency to a package-private field
 * of LearningRemindersAlarmReceiver. Because all share one name, the compiler picks the overload
 * from the static type of the second argument, and an untyped null there would be ambiguous.
 */
package com.cydelix.mobile.android.core.domain.receivers;

import app.lesson.download.NotificationFactory;
import app.di.factory.reminder.ReminderEvents;
import app.learning.platform.NotificationChannelManager;
import app.learning.platform.ReminderScheduler;
import app.lesson.download2.ContentPreloadTask;
import app.lesson.download2.ReminderScheduling;

public final class LearningRemindersAlarmReceiverMembersInjector {
    public static void injectDependency(LearningRemindersAlarmReceiver learningRemindersAlarmReceiver, NotificationFactory notificationFactory) {
        learningRemindersAlarmReceiver.reminderNotification = notificationFactory;
    }

    public static void injectDependency(LearningRemindersAlarmReceiver learningRemindersAlarmReceiver, ReminderScheduler reminderScheduler) {
        // ReminderScheduler here and ReminderScheduling further down are distinct types, so each
        // has its own overload and field.
        learningRemindersAlarmReceiver.remindersAlarmScheduler = reminderScheduler;
    }

    public static void injectDependency(LearningRemindersAlarmReceiver learningRemindersAlarmReceiver, NotificationChannelManager notificationChannelManager) {
        learningRemindersAlarmReceiver.notificationManagerWrapper = notificationChannelManager;
    }

    public static void injectDependency(LearningRemindersAlarmReceiver learningRemindersAlarmReceiver, ReminderEvents reminderEvents) {
        learningRemindersAlarmReceiver.reminderEvents = reminderEvents;
    }

    /**
     * The ReminderScheduling is stored in the field unscheduleReminderAlarmUseCase.
     */
    public static void injectDependency(LearningRemindersAlarmReceiver learningRemindersAlarmReceiver, ReminderScheduling reminderAlarmScheduling) {
        learningRemindersAlarmReceiver.unscheduleReminderAlarmUseCase = reminderAlarmScheduling;
    }

    /**
     * The ContentPreloadTask is stored in rescheduleReminderAlarmUseCase; TimeChangesReceiver's
     * injector takes these same two types.
     */
    public static void injectDependency(LearningRemindersAlarmReceiver learningRemindersAlarmReceiver, ContentPreloadTask rescheduleReminders) {
        learningRemindersAlarmReceiver.rescheduleReminderAlarmUseCase = rescheduleReminders;
    }
}
