package app.speech

/**
 * Callbacks from GoogleSpeechRecognizer. The nullable result fields are all null when a no-match
 * or timeout is reported as a wrong answer.
 */
interface SpeechRecognizerListener {

  /**
   * Callback for when the speech recognition has started recording.
   */
  fun onRecording()

  /**
   * Callback for when the speech recognition is ready or failed.
   *
   * @param correct
   * `true` if the spoken phrase was recognized by the ASR and if
   * it matches the passed in text, `false` otherwise.
   */
  fun onFinished(
    correct: Boolean,
    engineName: String,
    confidenceScore: Float,
    alternativeResults: MutableList<String>?,
    resultScores: FloatArray?,
    langAlpha2: String?,
    transcription: String?
  )

  /**
   * Raised for ERROR_SERVER instead of onError.
   */
  fun onServerError()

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
