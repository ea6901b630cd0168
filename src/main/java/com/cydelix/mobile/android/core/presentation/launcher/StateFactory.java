/*
 * Dagger factory that builds a LearnerToolsLauncher from three providers. Each get() call pulls a
 * Navigator, a DeviceIdentifier and a Boolean preference and passes them on, and nothing is cached
 * here.
 */
package com.cydelix.mobile.android.core.presentation.launcher;

import app.device.DeviceIdentifier;
import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

/**
 * Supplies a LearnerToolsLauncher. flagProvider yields the Preference<Boolean> passed as its third
 * argument.
 */
public final class StateFactory implements dagger.internal.Factory<LearnerToolsLauncher> {
  /**
   * Supplies the Navigator, which is the launcher's first constructor argument.
   */
  private final Provider<Navigator> settingsProvider;
  /**
   * Supplies the DeviceIdentifier, which is the launcher's second constructor argument.
   */
  private final Provider<DeviceIdentifier> sessionProvider;
  private final Provider<Preference<Boolean>> flagProvider;

  public StateFactory(Provider<Navigator> settingsProvider,
      Provider<DeviceIdentifier> sessionProvider, Provider<Preference<Boolean>> flagProvider) {
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.flagProvider = flagProvider;
  }

  public static StateFactory create(Provider<Navigator> settingsProvider,
      Provider<DeviceIdentifier> sessionProvider, Provider<Preference<Boolean>> flagProvider) {
    return new StateFactory(settingsProvider, sessionProvider, flagProvider);
  }

  @Override
  public LearnerToolsLauncher get() {
    // Argument order must match the LearnerToolsLauncher constructor: Navigator, then
    // DeviceIdentifier, then the preference. Swapping same-typed arguments would compile but wire
    // the wrong values.
    return new LearnerToolsLauncher(settingsProvider.get(), sessionProvider.get(), 
        flagProvider.get());
  }
}
