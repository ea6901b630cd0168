/*
 * Turns notification button presses into commands for ReviewItemPlayAllService. The companion
 * builds one immutable broadcast PendingIntent per action, each aimed at this receiver and
 * carrying the action name under KEY_PRESSED. When the system delivers one, onReceive copies its
 * extras into an intent that starts the service, so the pressed action reaches it. The
 * notification builder uses these factories for its buttons, its cancel button and its delete
 * intent.
 */
package com.cydelix.mobile.android.core.presentation.playall

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PlayAllBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or one without extras is dropped, so the service is started only when
        // there are extras to pass on.
        intent?.extras?.let { extras ->
            context.startService(
                Intent(context, ReviewItemPlayAllService::class.java)
                    .putExtras(extras)
            )
        }
    }

    companion object {
        private const val KEY_PRESSED = "KEY_PRESSED"

        /**
         * Each action needs its own request code: the intents differ only in extras, which
         * PendingIntent matching ignores, so a shared code would return the first action's
         * PendingIntent for every button.
         */
        private const val REQUEST_CODE_STOP = 0xfeed
        private const val REQUEST_CODE_NEXT = 0xcaca
        private const val REQUEST_CODE_PREV = 0xdeed
        private const val REQUEST_CODE_PAUSE = 0xbeef
        private const val REQUEST_CODE_PLAY = 0xcafe

        /**
         * Action names travel as the KEY_PRESSED extra value, not as the Intent action.
         */
        private const val PLAY_ACTION = "PLAY"
        private const val NEXT_ACTION = "NEXT"
        private const val PREVIOUS_ACTION = "PREVIOUS"
        private const val STOP_ACTION = "STOP"
        private const val PAUSE_ACTION = "PAUSE"

        fun createPlayIntent(context: Context): PendingIntent = createBroadcast(
            context,
            PLAY_ACTION,
            REQUEST_CODE_PLAY
        )

        fun createNextIntent(context: Context): PendingIntent = createBroadcast(
            context,
            NEXT_ACTION,
            REQUEST_CODE_NEXT
        )

        fun createPreviousIntent(context: Context): PendingIntent = createBroadcast(
            context,
            PREVIOUS_ACTION,
            REQUEST_CODE_PREV
        )

        fun createStopIntent(context: Context): PendingIntent = createBroadcast(
            context,
            STOP_ACTION,
            REQUEST_CODE_STOP
        )

        fun createPauseIntent(context: Context): PendingIntent = createBroadcast(
            context,
            PAUSE_ACTION,
            REQUEST_CODE_PAUSE
        )

        /**
         * Uses the same request code and extras as createStopIntent, so both calls resolve to one
         * stop PendingIntent.
         */
        fun getStopIntentOrThrow(context: Context): PendingIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE_STOP,
            Intent(context, PlayAllBroadcastReceiver::class.java)
                .putExtra(KEY_PRESSED, STOP_ACTION),
            PendingIntent.FLAG_IMMUTABLE
        )!!

        /**
         * With only FLAG_IMMUTABLE, an existing PendingIntent for the same request code is returned as is,
         * keeping its original extras.
         */
        private fun createBroadcast(
            context: Context,
            action: String,
            requestCode: Int
        ): PendingIntent {
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                Intent(context, PlayAllBroadcastReceiver::class.java)
                    .putExtra(KEY_PRESSED, action),
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
