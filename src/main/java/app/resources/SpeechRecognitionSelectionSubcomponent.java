/*
 * Dagger Android injector for SpeechRecognitionSelectionActivity; the graph creates one injector
 * per activity instance through its nested factory interface.
 */
package app.resources;

import com.cydelix.mobile.android.core.caltatec.speechrecognitionselection.screens.SpeechRecognitionSelectionActivity;

import dagger.android.AndroidInjector;

public interface SpeechRecognitionSelectionSubcomponent extends AndroidInjector<SpeechRecognitionSelectionActivity> {

  public interface SpeechRecognitionSelectionSubcomponentBuilder extends AndroidInjector
      .Factory<SpeechRecognitionSelectionActivity>{}
}
