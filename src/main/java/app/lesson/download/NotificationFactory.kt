/*
 * Builds the app's plain and learning-reminder notifications for a context, and clears shown
 * notifications again.
 */
package app.lesson.download

import android.app.Notification
import android.content.Context
import com.cydelix.mobile.android.core.domain.entities.LearningReminder

interface NotificationFactory {
    fun createNotification(context: Context): Notification
    fun createReminderNotification(context: Context, reminder: LearningReminder): Notification
    fun clearNotification(context: Context)
}
