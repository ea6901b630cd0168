/*
 * Supplies a SpeechRecognitionSelectionSubcomponentBuilder on demand. Each get() constructs a new
 * SpeechRecognitionSelectionSubcomponentBuilderImpl, an inner class of AppComponentImpl, against
 * the component instance given to the constructor, so every builder is tied to that one component.
 */
package com.cydelix.mobile.android.core.presentation.di;

import app.resources.SpeechRecognitionSelectionSubcomponent;

import javax.inject.Provider;

class SpeechRecognitionSelectionBuilderProvider implements Provider<SpeechRecognitionSelectionSubcomponent.SpeechRecognitionSelectionSubcomponentBuilder> {
  SpeechRecognitionSelectionBuilderProvider(AppComponentImpl appComponentImpl) {
    this.appComponent = appComponentImpl;

  }

  @Override
  public SpeechRecognitionSelectionSubcomponent.SpeechRecognitionSelectionSubcomponentBuilder get() {
    return this.appComponent.new SpeechRecognitionSelectionSubcomponentBuilderImpl();
  }

  final AppComponentImpl appComponent;

}
