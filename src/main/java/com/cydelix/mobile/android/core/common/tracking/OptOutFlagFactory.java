/*
 * Dependency-injection factory whose get() builds a new FirebaseEventTracker from a
 * FirebaseWrapper and an rx Preference<Boolean>. Both are taken from their providers on each call.
 * create is a static shorthand for the constructor.
 */
package com.cydelix.mobile.android.core.common.tracking;

import javax.inject.Provider;

public final class OptOutFlagFactory implements dagger.internal.Factory<FirebaseEventTracker> {
  private final Provider<FirebaseWrapper> settingsProvider;

  private final Provider<com.f2prateek.rx.preferences2.Preference<Boolean>> flagProvider;

  public OptOutFlagFactory(
      Provider<FirebaseWrapper> settingsProvider, Provider<com.f2prateek.rx.preferences2.Preference<Boolean>> flagProvider) {
    this.settingsProvider = settingsProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public FirebaseEventTracker get() {
    return new FirebaseEventTracker(settingsProvider.get(), flagProvider.get());
  }

  public static OptOutFlagFactory create(Provider<FirebaseWrapper> settingsProvider, Provider<com.f2prateek.rx.preferences2.Preference<Boolean>> flagProvider) {
    return new OptOutFlagFactory(settingsProvider, flagProvider);
  }
}
