/*
 * For each language code it receives, builds a new speech recognizer facade and stores it on the
 * view model, replacing the previous one. The facade uses the view model's listener, Google
 * recognizer and media config.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import android.content.Context
import app.speech.SpeechRecognizerFacade
import io.reactivex.functions.Consumer

internal class RecognizerStarter(private val viewModel: TorleVanViewModelImpl, private val context: Context) :
      Consumer<String> {
  override fun accept(language: String) {
    viewModel.speechRecognizer =
          SpeechRecognizerFacade(context,
                language,
                viewModel.speechRecognizerFacadeListener,
                viewModel.googleSpeechRecognizer,
                viewModel.mediaConfig)
  }
}
