/*
 * Dagger factory producing a new PreferenceLocaleStorage on each get() call around the
 * Preference<String> its provider returns; sharing the package lets it reach the package-private
 * constructor.
 */
package com.cydelix.mobile.android.core.data.local;

import com.f2prateek.rx.preferences2.Preference;

import javax.inject.Provider;

public final class PreferenceLocaleStorageFactory implements dagger.internal.Factory<PreferenceLocaleStorage> {
  private final Provider<Preference<String>> provider;

  public PreferenceLocaleStorageFactory(Provider<Preference<String>> provider) {
    this.provider = provider;
  }

  @Override
  public PreferenceLocaleStorage get() {
    return new PreferenceLocaleStorage(provider.get());
  }

  public static PreferenceLocaleStorageFactory create(Provider<Preference<String>> provider) {
    return new PreferenceLocaleStorageFactory(provider);
  }
}
