package app.di.module;

import b.d.a.a.f_2;
import b.d.a.a.m;

import c.a.d_2;
import c.a.i_2;

import com.cydelix.mobile.android.core.data.entities.ApiAuth;

import javax.inject.Provider;

/**
 * Supplies the ApiAuth preference stored under "auth". Each get() fetches the store from the
 * provider and calls the module again.
 */
public final class AuthPreferenceFactory implements d_2<f_2<ApiAuth>> {
  private final Provider<m> provider;

  public AuthPreferenceFactory(Provider<m> provider) {
    this.provider = provider;
  }

  public static AuthPreferenceFactory create(Provider<m> provider) {
    return new AuthPreferenceFactory(provider);
  }

  public static f_2<ApiAuth> provideAuthPreference(m preferenceStore) {
    return i_2.a(AuthPreferenceModule.provideAuthPreference(preferenceStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<ApiAuth> get() {
    return provideAuthPreference(provider.get());
  }
}
