/*
 * Plays a file from the media temp directory and turns the player's RMS callbacks into a smoothed
 * level for the listener. Each sample is divided by the highest RMS seen so far, kept in a
 * ten-sample sliding window, and averaged. playFile resets the window and the peak before it
 * builds a fresh player.
 */
package app.speech

import android.content.Context

import androidx.collection.CircularArray

import app.media.config.MediaConfig

import com.cydelix.mobile.android.audio.audiolib.SpeechAudioRecorder

import java.io.File

import kotlin.math.max

open class RmsAudioRecorder(
    private val context: Context,
    internal val trackTitle: String?,
    internal val listener: SpeechRecognizerListener,
    private val mediaConfig: MediaConfig
) {

    private val initialPeak = 0.2f
    private val bufferSize = 10
    private val rmsBuffer = CircularArray<Float>(bufferSize)

    private var player: SpeechAudioRecorder? = null
    private var peakLevel = initialPeak

    private fun initPlayer() {
        // Stopping first detaches the old player's stop listener, so replacing the player does not
        // fire onFinished.
        stop()
        player = SpeechAudioRecorder(context)
        player?.setRmsListener(RmsChangeListener(::onRmsChanged))
        player?.setStopListener(PlaybackStartListener(player!!, this))
    }

    // Reports silence until the buffer holds enough samples.
    private fun averageRms(): Float {
        if (rmsBuffer.size() < bufferSize) {
            return 0.0f
        }

        var sum = 0.0f
        (0 until rmsBuffer.size()).forEach {
            sum += rmsBuffer.get(it)
        }
        return sum / rmsBuffer.size()
    }

    private fun onRmsChanged(rms: Float) {
        // The peak starts at 0.2 and only grows: rms 0.1 gives 0.5, then rms 0.4 raises the peak
        // and gives 1.0.
        peakLevel = max(rms, peakLevel)

        val normalizeRms = normalize(rms, peakLevel)

        // Dropping the oldest sample before adding keeps the window at ten samples.
        if (rmsBuffer.size() >= bufferSize) {
            rmsBuffer.popFirst()
        }
        rmsBuffer.addLast(normalizeRms)
        val averageRms = averageRms()
        listener.onRmsChanged(averageRms)
    }

    fun playFile(filename: String) {
        rmsBuffer.clear()
        peakLevel = initialPeak

        initPlayer()
        player?.loadFile(File(mediaConfig.tempDirectory, filename), PlaybackCompletionListener(player!!, this, filename))
    }

    fun stop() {
        player?.setStopListener(null)
        player?.stop()
    }

    private fun normalize(nonNormalizedRms: Float, peakLevel: Float): Float = nonNormalizedRms / peakLevel
}
