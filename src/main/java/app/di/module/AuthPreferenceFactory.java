/*
 * Supplies the saved ApiAuth as a reactive Preference. get() takes the RxSharedPreferences store
 * from the provider and delegates to AuthPreferenceModule.provideAuthPreference, which binds the
 * "auth" key with its adapter. A null result triggers a NullPointerException from Preconditions.
 */
package app.di.module;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.data.entities.ApiAuth;

import javax.inject.Provider;

public final class AuthPreferenceFactory implements Factory<Preference<ApiAuth>> {
  private final Provider<RxSharedPreferences> provider;

  public AuthPreferenceFactory(Provider<RxSharedPreferences> provider) {
    this.provider = provider;
  }

  public static AuthPreferenceFactory create(Provider<RxSharedPreferences> provider) {
    return new AuthPreferenceFactory(provider);
  }

  public static Preference<ApiAuth> provideAuthPreference(RxSharedPreferences preferenceStore) {
    return Preconditions.checkNotNull(AuthPreferenceModule.provideAuthPreference(preferenceStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Preference<ApiAuth> get() {
    // A Preference is only a view over the store, so instances from repeated calls with the same
    // store read and write the same saved value.
    return provideAuthPreference(provider.get());
  }
}
