package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.data.entities.ApiUser;

import b.d.a.a.f_2;
import b.d.a.a.m;

import javax.inject.Provider;

/**
 * Reads the m provider on each get(). The stored user defaults to ApiUser.EMPTY.
 */
public final class UserPreferenceFactory implements c.a.d_2<f_2<ApiUser>> {
  private final Provider<m> manager;

  public UserPreferenceFactory(Provider<m> manager) {
    this.manager = manager;
  }

  @Override
  public f_2<ApiUser> get() {
    return provideUserPreference(manager.get());
  }

  public static UserPreferenceFactory create(Provider<m> manager) {
    return new UserPreferenceFactory(manager);
  }

  public static f_2<ApiUser> provideUserPreference(m manager) {
    // Delegates to userPreference. The message names the non-@Nullable @Provides rule.
    return c.a.i_2.a(
        PresentationModule.userPreference(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
