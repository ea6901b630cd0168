/*
 * Startup task that copies a saved auth token and user id from the userInfo shared preferences
 * into the ApiAuth preference, then starts clearing user data in the background.
 */
package com.cydelix.mobile.android.core.presentation.startup;

import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.Preference;

import app.lesson.download2.UserDataCleaning;
import com.cydelix.mobile.android.core.data.entities.ApiAuth;

public class RestoreAuthTask extends StartupTask {

  private final Context context;
  private final Preference<ApiAuth> authState;
  private final UserDataCleaning syncClient;

  RestoreAuthTask(Context context, Preference<ApiAuth> authState, UserDataCleaning syncClient) {
    // The runner keys this task under its first value, 106, so it runs whenever the stored version
    // is 106 or lower.
    super(106, 107);
    this.context = context;
    this.authState = authState;
    this.syncClient = syncClient;
  }

  private void restoreAuthFromPrefs() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", 0);
    String authToken = sharedPreferences.getString("AuthToken", null);
    String userUuid = sharedPreferences.getString("CydelixUuid", null);
    // Both values must be present; if either is missing, authState is left unchanged.
    if (authToken != null && userUuid != null) {
      ApiAuth auth = new ApiAuth(authToken, userUuid);
      authState.set(auth);
    }
  }

  @Override
  public void run() {
    restoreAuthFromPrefs();

    // Subscribing starts the clearing on the io scheduler, so run() returns before it finishes.
    syncClient
        .clearUserData()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe();
  }
}
