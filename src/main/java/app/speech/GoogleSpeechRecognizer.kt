/*
 * Drives the Android platform speech recognizer for one expected phrase at a time and reports
 * outcomes to a single listener. listen stores the expected text, replaces any previous recognizer
 * with a new one and starts it in the language of the current language combination; the platform
 * then calls this object back. onResults loads a substitution table on an IO thread and, back on
 * the main thread, checks each candidate against the stored text. onRmsChanged turns loudness into
 * a 0..1 level, and onError maps error codes to an incorrect finish, a server error or a plain
 * error.
 */
package app.speech

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import app.alphabet.repository.LanguageCombinationRepository
import app.lesson.download2.SpeechSubstitutionsSource
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

open class GoogleSpeechRecognizer(
  private val context: Context,
  private val languageCombinationRepository: LanguageCombinationRepository,
  private val stringMatcher: SpeechMatcher,
  private val getSpeechRecognitionSubstitutionTableUseCase: SpeechSubstitutionsSource
) : RecognitionListener {

  private var speechRecognizer: SpeechRecognizer? = null
  private var listener: SpeechRecognizerListener? = null
  /**
   * Set only by listen; results arriving before any listen call throw
   * UninitializedPropertyAccessException here.
   */
  private lateinit var currentText: String

  /*
   * Some devices report RMS values that the formula in onRmsChanged does not map into 0..1. For those the values
   * are normalized dynamically between the lowest and the highest value seen.
   */
  private var useFallbackRms = false
  /**
   * minValue and maxValue keep the range seen in the current attempt; listen resets hasRmsSample
   * so each attempt builds a new range, but useFallbackRms is never reset once set.
   */
  private var minValue = 0f
  private var maxValue = 0f
  private var hasRmsSample = false

  /**
   * Only disable changes this, so once false it stays false for this object.
   */
  var isEnabled = true
    private set

  fun disable() {
    isEnabled = false
  }

  fun setListener(listener: SpeechRecognizerListener) {
    this.listener = listener
  }

  /**
   * Return the min-max normalized RMS.
   */
  private fun fallbackRms(rmsdB: Float): Float {
    // Example: first sample 2 gives 0; then 8 widens the range to 2..8 and gives 1; then 5 gives
    // (5-2)/6 = 0.5. An equal min and max gives 0 instead of dividing by zero.
    val rms: Float
    if (!hasRmsSample) {
      // Initialize first value.
      minValue = rmsdB
      maxValue = minValue
      hasRmsSample = true
      rms = 0f
    } else {
      // adjust min/max values
      maxValue = max(maxValue, rmsdB)
      minValue = min(minValue, rmsdB)

      if (minValue < maxValue) {
        rms = (rmsdB - minValue) / (maxValue - minValue)
      } else {
        rms = 0f
      }
    }

    return rms
  }

  /**
   * Returns locale for passed in alpha-3 code. For now the locale related to the
   * language is taken, with the exception of portuguese's pt-BR.
   */
  private fun localeForAlpha3(alpha3: String): String {
    // Codes missing from the map throw NullPointerException through !!; of the mapped values only
    // "pt" contains "pt", so only Portuguese becomes "pt-BR".
    return alpha3ToAlpha2Map[alpha3]!!.replace("pt", "pt-BR")
  }

  @SuppressLint("CheckResult")
  override fun onResults(results: Bundle) {
    // Matches the results against the current text once the substitution table is loaded.
    getSpeechRecognitionSubstitutionTableUseCase.get()
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(
        { substitutions ->
          val resultsList: ArrayList<String>? =
            results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
          resultsList?.let { candidates ->
            val correctIndex = candidates.indexOfFirst {
              // indexOfFirst yields -1 when no candidate matches.
              stringMatcher.matches(currentText, it, substitutions)
            }
            // With no match, max(0, -1) still reports the first candidate as the transcription; an
            // empty list gives null.
            val transcription = candidates.getOrNull(max(0, correctIndex))
            val scoresArray: FloatArray? = results.getFloatArray("confidence_scores")
            // The score uses the raw index, so -1 or an array shorter than the list gives 0f.
            val responseScore = if (scoresArray != null) scoresArray.getOrNull(correctIndex) ?: 0f else 0f
            val correct = correctIndex > -1
            // blockingGet runs on the main thread here, since observeOn moved this callback there.
            val langAlpha2 = localeForAlpha3(alpha3 = (languageCombinationRepository.get().blockingGet() as ApiLanguageCombination).langAlpha3())
            listener?.onFinished(
              correct, "AndroidSpeechRecognizer", responseScore, candidates, scoresArray, langAlpha2, transcription
            )
          }
        },
        { error -> timber.log.Timber.e(error, "Failed to assert speech recognition") }
      )
  }

  fun destroyRecognizer() {
    // Only IllegalArgumentException is caught; other exceptions from destroy propagate.
    try {
      speechRecognizer?.destroy()
    } catch (e: IllegalArgumentException) {
      timber.log.Timber.e(e, "failed to destroy google speech recognizer")
    }
  }

  override fun onRmsChanged(rmsdB: Float) {
    val rms = if (useFallbackRms) {
      fallbackRms(rmsdB)
    } else {
      // converts the dB value to a 0..1 scale
      val newRms = 10.0.pow(rmsdB / 10.0).toFloat() / 10
      if (newRms < 0 || newRms > 1) {
        useFallbackRms = true
        // The flag is already set, so the repeat call takes the fallback branch once and does not
        // loop; if no fallback sample exists yet, this sample seeds the range and reports 0.
        return onRmsChanged(rmsdB)
      }
      newRms
    }
    listener?.onRmsChanged(rms)
  }

  override fun onEvent(eventType: Int, params: Bundle) {
    // NOOP
  }

  override fun onBeginningOfSpeech() {
    listener?.onUserStartedToSpeak()
  }

  override fun onPartialResults(partialResults: Bundle) {
    // NOOP
  }

  override fun onError(error: Int) {
    timber.log.Timber.e("onError: %s", error)
    // The language is resolved before the listener check, so a missing mapping throws even without
    // a listener.
    val lang = localeForAlpha3(alpha3 = (languageCombinationRepository.get().blockingGet() as ApiLanguageCombination).langAlpha3())
    listener?.let {
      when (error) {
        // No match and speech timeout count as a finished, incorrect attempt with no candidates or
        // scores.
        SpeechRecognizer.ERROR_NO_MATCH, SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> {
          it.onFinished(
            false, "AndroidSpeechRecognizer", 0f, null, null, lang, null
          )
        }
        SpeechRecognizer.ERROR_SERVER -> it.onServerError()
        else -> it.onError()
      }
    }
  }

  override fun onEndOfSpeech() {
    // NOOP
  }

  override fun onBufferReceived(buffer: ByteArray) {
    // NOOP
  }

  override fun onReadyForSpeech(params: Bundle) {
    listener?.onRecording()
  }

  fun stopRecognition() {
    speechRecognizer?.stopListening()
  }

  fun listen(text: String) {
    timber.log.Timber.d("listen: %s", text)
    currentText = text
    // The old recognizer is destroyed before a new one is created, so callbacks come from at most
    // the one this method creates.
    destroyRecognizer()
    speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context).apply {
      setRecognitionListener(this@GoogleSpeechRecognizer)
    }
    // Clears the fallback range so loudness levels from the previous attempt do not carry over.
    hasRmsSample = false
    val language = localeForAlpha3(alpha3 = (languageCombinationRepository.get().blockingGet() as ApiLanguageCombination).langAlpha3())
    val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
      .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
      .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
    speechRecognizer?.startListening(speechIntent)
  }

  companion object {

    /**
     * Keys are upper-case alpha-3 codes; lookups in localeForAlpha3 are case-sensitive.
     */
    private val alpha3ToAlpha2Map = HashMap<String, String>()

    init {
      alpha3ToAlpha2Map["SPA"] = "es" // Spanish
      alpha3ToAlpha2Map["FRA"] = "fr" // French
      alpha3ToAlpha2Map["ENG"] = "en" // English
      alpha3ToAlpha2Map["ITA"] = "it" // Italian
      alpha3ToAlpha2Map["POR"] = "pt" // Portuguese / Portugal-Portuguese
      alpha3ToAlpha2Map["SWE"] = "sv" // Swedish
      alpha3ToAlpha2Map["DEU"] = "de" // German / German-Germany
      alpha3ToAlpha2Map["POL"] = "pl" // Polish
      alpha3ToAlpha2Map["NLD"] = "nl" // Dutch / Dutch-Netherlands
      alpha3ToAlpha2Map["TUR"] = "tr" // Turkish
      alpha3ToAlpha2Map["IND"] = "id" // Indonesian
      alpha3ToAlpha2Map["DAN"] = "da" // Danish
      alpha3ToAlpha2Map["NOR"] = "no" // Norwegian
      alpha3ToAlpha2Map["RUS"] = "ru" // Russian
    }

    /**
     * Lets callers check availability before an instance or recognizer exists.
     */
    fun isAvailable(context: Context): Boolean =
      SpeechRecognizer.isRecognitionAvailable(context)
  }

}
