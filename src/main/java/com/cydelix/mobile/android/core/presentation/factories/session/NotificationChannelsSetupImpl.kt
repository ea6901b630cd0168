/*
 * Reports notification permission state to the events tracker. It first sends one overall status
 * from isChannelSupported. It then sends one status for each channel returned by
 * getNotificationChannels, taken from ensureNotificationChannel's Boolean result.
 */
package com.cydelix.mobile.android.core.presentation.factories.session

import android.annotation.TargetApi
import android.os.Build
import app.learning.platform.NotificationChannelManager
import com.cydelix.mobile.android.core.presentation.appevents.NotificationsEvents
import com.cydelix.mobile.android.core.presentation.appevents.Status

internal class NotificationChannelsSetupImpl(
    private val notificationsEvents: NotificationsEvents,
    private val notificationManagerWrapper: NotificationChannelManager
) : NotificationChannelsSetup {

    /**
     * true maps to AUTHORIZED and false to DENIED.
     */
    private fun Boolean.toPermissionState(): Status =
        if (this) {
            Status.AUTHORIZED
        } else {
            Status.DENIED
        }

    @TargetApi(Build.VERSION_CODES.O)
    override fun setUp() {
        // track global permissions
        notificationsEvents.trackPermissionChecked(
            notificationManagerWrapper.isChannelSupported().toPermissionState()
        )

        // Channel events carry the channel id while the overall event does not, and an empty
        // channel list yields only the overall event.
        notificationManagerWrapper.getNotificationChannels().forEach { channel ->
            notificationManagerWrapper.ensureNotificationChannel(channel)
                .toPermissionState()
                .run { notificationsEvents.trackPermissionChecked(this, channel.id) }
        }
    }
}
