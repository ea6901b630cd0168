/*
 * Builds the play-all media notification. Each build first ensures the notification channel
 * exists, then assembles a MediaStyle notification on that channel. It carries a content intent
 * that opens MainActivity, a delete intent and cancel button that send the stop broadcast, and
 * three buttons: previous, play or pause depending on isPlaying, and next. All button intents come
 * from PlayAllBroadcastReceiver, so presses reach the play-all service as broadcasts.
 */
package com.cydelix.mobile.android.core.presentation.playall

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action
import androidx.media.app.NotificationCompat.MediaStyle

import com.cydelix.mobile.android.core.presentation.MainActivity
import com.cydelix.mobile.android.core.uilibrary.utils.runIf
import com.cydelix.mobile.android.it.R

class PlayAllNotificationBuilderImpl : PlayAllNotificationBuilder {

    @TargetApi(Build.VERSION_CODES.O)
    private fun Context.createNotificationChannel() {
        runIf(API = Build.VERSION_CODES.O) {
            // Runs on every build and removes the channel with that other id before the current
            // channel is looked up.
            notificationManager.deleteNotificationChannel("com.cydelix.mobile.android.vocabularyplayer.channel")
            val notificationChannel = notificationManager
                .getNotificationChannel(NOTIFICATION_CHANNEL_ID)
            // The channel is created only when missing, so its name, description and
            // IMPORTANCE_LOW are applied once; later builds leave whatever has since been set for
            // it.
            if (notificationChannel == null) {
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    getString(R.string.vocabulary_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description = getString(R.string.vocabulary_channel_description)
                }.also {
                    notificationManager.createNotificationChannel(it)
                }
            }
        }
    }

    private val Context.notificationManager
        get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun Context.createMediaStyle() = MediaStyle().apply<MediaStyle> {
        // Indices 0, 1 and 2 point at the actions in the order build adds them: previous, play or
        // pause, next. Reordering the addAction calls changes which buttons show in compact view.
        setShowActionsInCompactView(0, 1, 2)
        setShowCancelButton(true)
        setCancelButtonIntent(PlayAllBroadcastReceiver.createStopIntent(this@createMediaStyle))
    }

    private fun Context.createNextAction() = Action(
        R.drawable.ic_skip_next,
        "next",
        PlayAllBroadcastReceiver.createNextIntent(this)
    )

    private fun Context.createPauseAction() = Action(
        R.drawable.ic_pause,
        "pause",
        PlayAllBroadcastReceiver.createPauseIntent(this)
    )

    private fun Context.createPlayAction() = Action(
        R.drawable.ic_play,
        "play",
        PlayAllBroadcastReceiver.createPlayIntent(this)
    )

    private fun Context.createPreviousAction() = Action(
        R.drawable.ic_skip_previous,
        "previous",
        PlayAllBroadcastReceiver.createPreviousIntent(this)
    )

    /**
     * With FLAG_CANCEL_CURRENT, each build cancels the earlier content intent under
     * PLAY_ALL_CONNECTION_ID and makes a new one.
     */
    private fun Context.createContentIntent() = PendingIntent.getActivity(
        this,
        PLAY_ALL_CONNECTION_ID,
        Intent(this, MainActivity::class.java).also {
            // SINGLE_TOP hands the intent to a MainActivity already on top instead of stacking a
            // new instance.
            it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        },
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    @SuppressLint("WrongConstant")
    override fun build(
        context: Context,
        title: String,
        largeIcon: Bitmap,
        isPlaying: Boolean
    ): Notification = context
        .also { it.createNotificationChannel() }
        .run {
            NotificationCompat
                .Builder(this, NOTIFICATION_CHANNEL_ID)
                .apply {
                    setStyle(createMediaStyle())
                    setSmallIcon(R.drawable.ic_browser_image_white)
                    setContentIntent(createContentIntent())
                    setContentText(title)
                    setLargeIcon(largeIcon)

                    // Priority only takes effect before API 26; from then on the channel's
                    // IMPORTANCE_LOW decides how the notification is shown.
                    @Suppress("DEPRECATION")
                    priority = Notification.PRIORITY_HIGH
                    // Swiping the notification away fires the same stop broadcast as the cancel
                    // button.
                    setDeleteIntent(PlayAllBroadcastReceiver.getStopIntentOrThrow(context))
                    addAction(createPreviousAction())
                    // Only the middle button depends on isPlaying, so the notification has to be
                    // rebuilt whenever playback state flips.
                    addAction(if (isPlaying) createPauseAction() else createPlayAction())
                    addAction(createNextAction())
                }.build()
        }

    @Suppress("MagicNumber")
    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "vocabulary_play_all"

        private const val PLAY_ALL_CONNECTION_ID: Int = 501
    }
}
