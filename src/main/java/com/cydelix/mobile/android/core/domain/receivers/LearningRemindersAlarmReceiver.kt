/*
 * Shows a learning reminder when its alarm fires and books the next one. onReceive reads a
 * reminder from the "learning.reminder" byte-array extra, posts a notification for it under the
 * reminder's request code, reports it as shown only when the channel call returns true, and then
 * passes it to the scheduler. If reading the reminder throws BadParcelableException, it starts the
 * scheduleReminders and prefetch chain on a computation thread and posts a generic notification
 * under ID 0.
 */
package com.cydelix.mobile.android.core.domain.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BadParcelableException
import androidx.core.app.NotificationManagerCompat
import com.cydelix.mobile.android.it.R
import app.lesson.download.NotificationFactory
import app.di.factory.reminder.ReminderEvents
import app.lesson.download2.ContentPreloadTask
import app.lesson.download2.ReminderScheduling
import app.learning.platform.ReminderScheduler
import app.learning.platform.NotificationChannelManager
import app.learning.platform.requestCode
import app.learning.platform.unmarshal
import dagger.android.AndroidInjection
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class LearningRemindersAlarmReceiver : BroadcastReceiver() {

    lateinit var reminderNotification: NotificationFactory
    lateinit var remindersAlarmScheduler: ReminderScheduler
    internal lateinit var notificationManagerWrapper: NotificationChannelManager
    lateinit var reminderEvents: ReminderEvents
    lateinit var unscheduleReminderAlarmUseCase: ReminderScheduling
    lateinit var rescheduleReminderAlarmUseCase: ContentPreloadTask

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection comes first so that the lateinit fields below are set before any of them is
        // read.
        AndroidInjection.inject(this, context)

        // A null context or an intent without the reminder extra leaves the receiver doing
        // nothing.
        if (context != null && intent?.extras?.containsKey("learning.reminder") == true) {
            // This clear runs before parsing, so it also happens when the generic notification is
            // posted.
            reminderNotification.clearNotification(context)

            try {
                val reminder = intent.extras!!
                    .getByteArray("learning.reminder")!!.unmarshal()
                val notification = reminderNotification.createReminderNotification(context, reminder)

                // The ID comes from the reminder itself, while the fallback path always uses ID 0.
                NotificationManagerCompat.from(context)
                    .notify(reminder.requestCode(), notification)
                val notificationChannel =
                    notificationManagerWrapper.ensureNotificationChannel(
                        notificationManagerWrapper.getNotificationChannel(R.string.reminder_channel_name)
                    )
                if (notificationChannel) {
                    reminderEvents.reminderShown(reminder)
                }
                // Scheduling is reached only when parsing succeeded.
                remindersAlarmScheduler.schedule(reminder)
            } catch (e: BadParcelableException) {
                // the stored reminder could not be read: reschedule all alarms
                // and show a generic notification instead
                unscheduleReminderAlarmUseCase.scheduleReminders()
                    .andThen(rescheduleReminderAlarmUseCase.prefetch())
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .subscribeBy(onError = RescheduleErrorHandler::logRescheduleFailure)

                NotificationManagerCompat.from(context)
                    .notify(0, reminderNotification.createNotification(context))
            }
        }
    }
}
