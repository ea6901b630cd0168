/*
 * Supplies the placement-test Preference: get() fetches the store from the provider and delegates
 * to AppModule.cefrPlacementPref. That method binds key "cefr_level_placement_test" with
 * CefrLevelAdapter and uses CefrLevelLanguageCombination.TYPE as the unset value. Preconditions
 * rejects a null.
 */
package app.di.module;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination;

import javax.inject.Provider;

public final class CefrPlacementFactory implements Factory<Preference<CefrLevelLanguageCombination>> {
  private final Provider<RxSharedPreferences> provider;

  public CefrPlacementFactory(Provider<RxSharedPreferences> provider) {
    this.provider = provider;
  }

  public static CefrPlacementFactory create(Provider<RxSharedPreferences> provider) {
    return new CefrPlacementFactory(provider);
  }

  /**
   * Static, so a caller that already holds a store can build the Preference without a Factory
   * instance.
   */
  public static Preference<CefrLevelLanguageCombination> provideCefrPlacementPref(
      RxSharedPreferences store) {
    return Preconditions.checkNotNull(AppModule.cefrPlacementPref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Preference<CefrLevelLanguageCombination> get() {
    return provideCefrPlacementPref(provider.get());
  }
}
