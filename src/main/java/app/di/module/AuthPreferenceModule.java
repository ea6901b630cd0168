/*
 * Binds the "auth" key to an ApiAuth Preference: ApiAuth.TYPE is the value read while the key is
 * unset, and ApiAuthAdapter converts to and from the stored form.
 */
package app.di.module;

import app.data.prefs.ApiAuthAdapter;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import com.cydelix.mobile.android.core.data.entities.ApiAuth;

public class AuthPreferenceModule {
  static Preference<ApiAuth> provideAuthPreference(RxSharedPreferences preferenceStore) {
    return preferenceStore.getObject("auth", ApiAuth.TYPE, new ApiAuthAdapter(ApiAuth.TYPE));
  }
}
