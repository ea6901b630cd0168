/*
 * Reacts to a ready bitmap by rebuilding the play-all notification with that image and posting it
 * through the service's notification manager.
 */
package com.cydelix.mobile.android.core.presentation.playall

import android.graphics.Bitmap

internal class BitmapNotificationHandler(
    private val service: ReviewItemPlayAllService
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) = onBitmapReady(bitmap)

    fun onBitmapReady(bitmap: Bitmap) {
        val builder = service.notificationBuilder
        val currentTrainerItem = service.currentPlayingItem
        // With no current item the title is empty, and the notification is still posted.
        val title = currentTrainerItem?.learnLanguageText ?: ""
        // The rebuilt notification is kept on the service and posted under NOTIFICATION_ID, so it
        // replaces the one already shown.
        service.currentNotification = builder.build(service, title, bitmap, service.isPlaying)
        service.notificationManager.notify(service.NOTIFICATION_ID, service.currentNotification)
    }
}
