/*
 * Supplies speech-recognition substitutions data through one get() that returns a Single.
 */
package app.lesson.download2;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;

import io.reactivex.Single;

public interface SpeechSubstitutionsSource {
  Single<SpeechRecognitionSubstitutionsData> get();
}
