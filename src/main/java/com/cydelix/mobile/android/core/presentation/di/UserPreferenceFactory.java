/*
 * Supplies the Preference that stores an ApiUser under the "user" key, using ApiUserConverter to
 * turn stored values back into users.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.data.entities.ApiUser;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

/**
 * Reads the RxSharedPreferences provider on each get(). The stored user defaults to ApiUser.EMPTY.
 */
public final class UserPreferenceFactory implements dagger.internal.Factory<Preference<ApiUser>> {
  private final Provider<RxSharedPreferences> manager;

  public UserPreferenceFactory(Provider<RxSharedPreferences> manager) {
    this.manager = manager;
  }

  @Override
  public Preference<ApiUser> get() {
    return provideUserPreference(manager.get());
  }

  public static UserPreferenceFactory create(Provider<RxSharedPreferences> manager) {
    return new UserPreferenceFactory(manager);
  }

  /**
   * PresentationModule hands the converter the same default it uses for the preference, so a
   * missing and an unconvertible entry read alike. A null preference throws a NullPointerException
   * with the message below.
   */
  public static Preference<ApiUser> provideUserPreference(RxSharedPreferences manager) {
    return dagger.internal.Preconditions.checkNotNull(
        PresentationModule.userPreference(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
