/*
 * Reads the object under speech_recognition_substitutions; when the key is absent it stays null.
 */
package com.cydelix.mobile.android.core.common.media.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The speech recognition substitutions of one language combination.
 */
@JsonClass(generateAdapter = true)
data class SpeechRecognitionSubstitutionsData(
    @Json(name = "speech_recognition_substitutions") val speechRecognizerData: SpeechRecognizerData? = null
) {
    /**
     * Same value as speechRecognizerData, read through another name.
     */
    val substitutions: SpeechRecognizerData? get() = speechRecognizerData
}
