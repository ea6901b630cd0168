package app.speech

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import app.media.config.MediaConfig

/**
 * Chooses between the platform recognizer and RmsAudioRecorder and relays their callbacks to a
 * single Listener.
 */
class SpeechRecognizerFacade(
  private val context: Context,
  language: String?,
  private val listener: Listener,
  private val googleSpeechRecognizer: GoogleSpeechRecognizer,
  mediaConfig: MediaConfig
) : SpeechRecognizerListener {

  private val fallbackSpeechRecognizer: RmsAudioRecorder
  private var errorCount = 0

  private fun isGoogleSpeechRecognizerAvailable(): Boolean =
    GoogleSpeechRecognizer.isAvailable(context)

  private fun isMicPermissionGranted(): Boolean =
    androidx.core.content.ContextCompat.checkSelfPermission(context,
      Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

  /**
   * Listens for user speech with either the built-in speech recognizer or the app's own speech recognizer.
   * Results will be passed to the listener.
   *
   * @param filePath       File handed to the app's own speech recognizer when the built-in one is not used.
   * @param text           The text that should be spoken by the user.
   */
  fun listen(
    filePath: String,
    text: String
  ) {
    // Once disabled, the platform recognizer is never re-enabled for this instance, so every later
    // call goes to the file-based recorder.
    if (isGoogleSpeechRecognizerAvailable() && googleSpeechRecognizer.isEnabled) {
      googleSpeechRecognizer.listen(text)
    } else {
      fallbackSpeechRecognizer.playFile(filePath)
    }
  }

  override fun onServerError() {
    // One server error is enough to disable the platform recognizer, unlike ordinary errors.
    googleSpeechRecognizer.disable()
    listener.onError()
  }

  fun canUseSpeechToText(): Boolean =
    isMicPermissionGranted() && isGoogleSpeechRecognizerAvailable() && googleSpeechRecognizer.isEnabled

  fun shutdown() {
    googleSpeechRecognizer.destroyRecognizer()
    fallbackSpeechRecognizer.stop()
  }

  fun startSpeechToText() {
    if (canUseSpeechToText()) {
      // Free speech-to-text has no target sentence, so results are matched against an empty
      // string.
      googleSpeechRecognizer.listen("")
    } else {
      // An unusable recognizer is reported as an error and counts toward errorCount.
      onError()
    }
  }

  fun stopSpeechToText() {
    if (canUseSpeechToText()) {
      googleSpeechRecognizer.stopRecognition()
    }
  }

  override fun onError() {
    // errorCount is never reset, so the third error over this facade's lifetime disables the
    // platform recognizer.
    errorCount += 1
    if (errorCount > 2) {
      googleSpeechRecognizer.disable()
    }
    listener.onError()
  }

  override fun onRmsChanged(rmsdB: Float) {
    // Values from GoogleSpeechRecognizer arrive already scaled to 0..1.
    listener.onRmsChanged(rmsdB)
  }

  override fun onFinished(
    correct: Boolean,
    engineName: String,
    confidenceScore: Float,
    alternativeResults: MutableList<String>?,
    resultScores: FloatArray?,
    langAlpha2: String?,
    transcription: String?
  ) {
    listener.onFinished(
      correct, engineName, confidenceScore, alternativeResults, resultScores, langAlpha2, transcription
    )
  }

  override fun onRecording() {
    listener.onRecording()
  }

  override fun onUserStartedToSpeak() {
    listener.onUserStartedToSpeak()
  }

  interface Listener {

    /**
     * Callback for when the speech recognition has started recording.
     */
    fun onRecording()

    /**
     * Callback for when the speech recognition is ready or failed.
     */
    fun onFinished(
      correct: Boolean,
      engineName: String?,
      confidenceScore: Float,
      alternativeResults: List<String?>?,
      resultScores: FloatArray?,
      langAlpha2: String?,
      transcription: String?
    )

    /**
     * Callback for when the user started to speak.
     */
    fun onUserStartedToSpeak()

    /**
     * Callback for when the speech recognition failed.
     */
    fun onError()

    /**
     * Called when RMS VALUE of speech changes. This value normalized to range of 0 to 1.
     */
    fun onRmsChanged(rms: Float)
  }

  init {
    fallbackSpeechRecognizer = RmsAudioRecorder(context, language, this, mediaConfig)
    // Replaces any listener set earlier on googleSpeechRecognizer, so only the latest facade
    // receives its callbacks.
    googleSpeechRecognizer.setListener(this)
  }


  companion object {
  }
}
