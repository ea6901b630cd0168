/*
 * Source of MediaPlayer instances; DefaultMediaPlayerFactory creates a fresh one per call.
 */
package app.learning.platform

import android.media.MediaPlayer

interface MediaPlayerFactory {
    fun create(): MediaPlayer
}
