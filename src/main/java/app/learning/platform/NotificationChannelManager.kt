/*
 * Declares lookup, listing and ensuring of notification channels, plus a check of whether channels
 * are supported at all.
 */
package app.learning.platform

import android.app.NotificationChannel

internal interface NotificationChannelManager {
    fun getNotificationChannel(channelID: Int): NotificationChannel?
    fun getNotificationChannels(): List<NotificationChannel>
    fun ensureNotificationChannel(channel: NotificationChannel?): Boolean
    fun isChannelSupported(): Boolean
}
