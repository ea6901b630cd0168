/*
 * Contract for turning a context, a title, a large icon and a playing flag into the notification
 * shown during play-all.
 */
package com.cydelix.mobile.android.core.presentation.playall

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap

interface PlayAllNotificationBuilder {
    fun build(
        context: Context,
        title: String,
        largeIcon: Bitmap,
        isPlaying: Boolean
    ): Notification
}
