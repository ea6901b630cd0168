/*
 * Wraps an Android Context and passes it to AudioProgressFactory.createAudioProgress, returning
 * that Observable of Float values on each call.
 */
package com.cydelix.mobile.android.core.presentation.errors;

import android.content.Context;

public class ScreenBrightnessSource {
  private final Context context;

  public ScreenBrightnessSource(Context context) {
    this.context = context;
  }

  public io.reactivex.Observable<Float> observeAudioProgress() {
    return AudioProgressFactory.createAudioProgress(context);
  }
}
