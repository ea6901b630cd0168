package app.di.module;

import app.data.prefs.ApiAuthAdapter;

import b.d.a.a.f_2;
import b.d.a.a.m;

import com.cydelix.mobile.android.core.data.entities.ApiAuth;

public class AuthPreferenceModule {
  /**
   * Stores ApiAuth under the key "auth", and ApiAuthAdapter gets the same TYPE.
   */
  static f_2<ApiAuth> provideAuthPreference(m preferenceStore) {
    return preferenceStore.a("auth", ApiAuth.TYPE, new ApiAuthAdapter(ApiAuth.TYPE));
  }
}
