/*
 * Returns a new MediaPlayer, in its idle state, on each create call.
 */
package app.learning.platform

import android.media.MediaPlayer

class DefaultMediaPlayerFactory : MediaPlayerFactory {

    override fun create() = MediaPlayer()
}
