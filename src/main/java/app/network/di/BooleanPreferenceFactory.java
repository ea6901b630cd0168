/*
 * Dagger factory that resolves the RxSharedPreferences from preferenceProvider on each get() and
 * passes it to TrackingModule.createFirstLessonPreference. It returns the resulting Boolean
 * preference.
 */
package app.network.di;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

public final class BooleanPreferenceFactory implements dagger.internal.Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferenceProvider;

  public BooleanPreferenceFactory(Provider<RxSharedPreferences> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static BooleanPreferenceFactory create(Provider<RxSharedPreferences> preferenceProvider) {
    return new BooleanPreferenceFactory(preferenceProvider);
  }

  public static Preference<Boolean> providePreference(RxSharedPreferences preference) {
    // A null return from TrackingModule is rejected here with NullPointerException and this
    // message, so it is never injected.
    return dagger.internal.Preconditions.checkNotNull(TrackingModule.createFirstLessonPreference(preference), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Preference<Boolean> get() {
    return providePreference(preferenceProvider.get());
  }
}
