package app.network.di;

import b.d.a.a.f_2;
import b.d.a.a.m;

import javax.inject.Provider;

/**
 * The Boolean value comes from TrackingModule.createFirstLessonPreference. The class name does not
 * say which setting it is.
 */
public final class BooleanPreferenceFactory implements c.a.d_2<f_2<Boolean>> {
  private final Provider<m> preferenceProvider;

  public BooleanPreferenceFactory(Provider<m> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static BooleanPreferenceFactory create(Provider<m> preferenceProvider) {
    return new BooleanPreferenceFactory(preferenceProvider);
  }

  public static f_2<Boolean> providePreference(m preference) {
    return c.a.i_2.a(TrackingModule.createFirstLessonPreference(preference), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<Boolean> get() {
    return providePreference(preferenceProvider.get());
  }
}
