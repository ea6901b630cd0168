/*
 * Builds the learning-reminder notifications and the channel they post to. clearNotification
 * registers a low-importance channel under the id "cydelix_learning_reminder" on API 26 and above.
 * Both builders name that same id, so the channel must exist before their notifications are
 * posted. createNotification uses fixed reminder text. createReminderNotification picks its title
 * and body from the reminder's habit and attaches the reminder itself to the tap intent. Both
 * notifications open MainActivity when tapped and dismiss themselves once tapped.
 */
package com.cydelix.mobile.android.core.presentation.reminder.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build
import androidx.core.app.NotificationCompat
import app.lesson.download.NotificationFactory
import app.learning.platform.requestCode
import app.learning.platform.toParcel
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit
import com.cydelix.mobile.android.core.presentation.MainActivity
import com.cydelix.mobile.android.it.R

/**
 * This class contains functions for creating notifications related to learning reminders
 */
class ReminderNotificationFactory : NotificationFactory {

    /**
     * Tap target for the generic notification: it opens MainActivity in a new task, or clears the
     * activities above an existing instance, with request code 0 and no extras.
     */
    private fun createLaunchIntent(context: Context): PendingIntent {
        val launchIntent = Intent(context, MainActivity::class.java)
            .addFlags(FLAG_ACTIVITY_NEW_TASK)
            .addFlags(FLAG_ACTIVITY_CLEAR_TOP)

        val launchPendingIntent = PendingIntent.getActivity(
            context,
            0,
            launchIntent,
            0
        )
        return launchPendingIntent!!
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun clearNotification(context: Context) {
        // Channels exist only from API 26 (O), so older versions have nothing to register;
        // @TargetApi lets the code below use those classes once this guard has passed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val name = context.getString(R.string.reminder_channel_name)
        val description = context.getString(R.string.reminder_channel_description)

        // On API 26+, IMPORTANCE_LOW decides how intrusive these notifications are, in place of
        // the builders' PRIORITY_DEFAULT. Registering the same id again keeps the existing channel
        // and only updates its name and description.
        val channel = NotificationChannel("cydelix_learning_reminder", name, NotificationManager.IMPORTANCE_LOW)
        channel.description = description
        channel.enableLights(true)
        channel.lightColor = androidx.core.content.ContextCompat.getColor(context, R.color.brand_orange)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    override fun createNotification(context: Context): Notification {
        // Generic reminder with fixed strings; the same reminder_text fills both the collapsed
        // line and the BigTextStyle, so long text is shown in full when expanded.
        val builder = NotificationCompat.Builder(context, "cydelix_learning_reminder")
        builder.setSmallIcon(R.drawable.ic_learning_reminder_app_icon)
        builder.setContentTitle(context.getString(R.string.reminder_title))
        builder.setContentText(context.getString(R.string.reminder_text))
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder.setContentIntent(createLaunchIntent(context))
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(context.getString(R.string.reminder_text))
        builder.setStyle(bigTextStyle)
        builder.setAutoCancel(true)
        return builder.build()!!
    }

    override fun createReminderNotification(context: Context, reminder: LearningReminder): Notification {
        // Same layout as createNotification, but the title and body vary with reminder.habit and
        // the tap intent carries this reminder.
        val builder = NotificationCompat.Builder(context, "cydelix_learning_reminder")
        builder.setSmallIcon(R.drawable.ic_learning_reminder_app_icon)
        builder.setContentTitle(getReminderTitle(reminder, context))
        builder.setContentText(getReminderBody(reminder, context))
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder.setContentIntent(createReminderPendingIntent(context, reminder))
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(getReminderBody(reminder, context))
        builder.setStyle(bigTextStyle)
        builder.setAutoCancel(true)
        return builder.build()!!
    }

    private fun createReminderPendingIntent(context: Context, reminder: LearningReminder): PendingIntent {
        // The reminder is marshalled to a byte array under the key "learning.reminder", and the
        // Parcel is recycled right after marshall(). The receiver must therefore unmarshall those
        // bytes itself rather than read a Parcelable extra.
        val launchIntent = Intent(context, MainActivity::class.java)
            .addFlags(FLAG_ACTIVITY_NEW_TASK)
            .addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("learning.reminder", reminder.toParcel().let { parcel -> parcel.marshall().also { parcel.recycle() } })
        // PendingIntent matching ignores extras, so with a shared request code and flags 0, a
        // later reminder would reuse an earlier PendingIntent and its stale reminder bytes.
        // reminder.requestCode() keeps each reminder's intent apart as far as those codes differ.
        return PendingIntent.getActivity(
            context,
            reminder.requestCode(),
            launchIntent,
            0
        )!!
    }

    private fun getReminderBody(reminder: LearningReminder, context: Context): String {
        // This when is used as an expression, so it must cover every LearningReminderHabit; adding
        // a habit fails to compile until both this and getReminderTitle get a branch.
        return when (reminder.habit) {
            LearningReminderHabit.AROUND_BREAKFAST -> context.getString(R.string.reminders_pushnotification_morning_body)
            LearningReminderHabit.AROUND_LUNCHTIME -> context.getString(R.string.reminders_pushnotification_lunchtime_body)
            LearningReminderHabit.AROUND_DINNER -> context.getString(R.string.reminders_pushnotification_dinner_body)
            LearningReminderHabit.DURING_MY_BREAK -> context.getString(R.string.reminders_pushnotification_breaktime_body)
            LearningReminderHabit.ON_THE_GO -> context.getString(R.string.reminders_pushnotification_onthego_body)
            LearningReminderHabit.ON_MY_WAY_HOME -> context.getString(R.string.reminders_pushnotification_wayhome_body)
        }
    }

    private fun getReminderTitle(reminder: LearningReminder, context: Context): String {
        return when (reminder.habit) {
            LearningReminderHabit.AROUND_BREAKFAST -> context.getString(R.string.reminders_pushnotification_morning_title)
            LearningReminderHabit.AROUND_LUNCHTIME -> context.getString(R.string.reminders_pushnotification_lunchtime_title)
            LearningReminderHabit.AROUND_DINNER -> context.getString(R.string.reminders_pushnotification_dinner_title)
            LearningReminderHabit.DURING_MY_BREAK -> context.getString(R.string.reminders_pushnotification_breaktime_title)
            LearningReminderHabit.ON_THE_GO -> context.getString(R.string.reminders_pushnotification_onthego_title)
            LearningReminderHabit.ON_MY_WAY_HOME -> context.getString(R.string.reminders_pushnotification_wayhome_title)
        }
    }
}
