/*
 * Answers whether the app's notifications and a given notification channel are enabled, guarding
 * each platform call by API level. Channel lists need API 26 (O) and group blocking needs API 28
 * (P). Below those levels, the answers fall back to the app-wide notification setting.
 */
package com.cydelix.mobile.android.core.presentation.factories.context

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import app.learning.platform.NotificationChannelManager

class AndroidNotificationChannels(private val context: Context) : NotificationChannelManager {

    /**
     * Fetched from the context on every access rather than cached.
     */
    private val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun getNotificationChannels(): List<NotificationChannel> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            listOf()
        } else {
            notificationManager.notificationChannels
        }

    override fun isChannelSupported(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Also true when no such group is found, since only a group that reports isBlocked makes it
     * false.
     */
    fun isChannelGroupEnabled(groupId: String?): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
            notificationManager.getNotificationChannelGroup(groupId)?.isBlocked != true

    override fun getNotificationChannel(channelNameResId: Int): NotificationChannel? {
        val channelName = context.getString(channelNameResId)
        return findChannelByName(channelName)
    }

    /**
     * Matches on the channel's user-visible name, so the first channel with that name wins.
     */
    fun findChannelByName(channelName: String): NotificationChannel? =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            null
        } else {
            getNotificationChannels().firstOrNull { it.name == channelName }
        }

    /**
     * For example, on API 26 or later a channel with IMPORTANCE_NONE gives false even when app
     * notifications are on.
     */
    override fun ensureNotificationChannel(channel: NotificationChannel?): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || channel == null) {
            isChannelSupported()
        } else {
            isChannelSupported() &&
                isChannelGroupEnabled(channel.group) &&
                channel.importance != NotificationManager.IMPORTANCE_NONE
        }
}
