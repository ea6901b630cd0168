package app.di.module;

import b.d.a.a.f_2;
import b.d.a.a.m;

import c.a.d_2;
import c.a.i_2;

import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination;

import javax.inject.Provider;

/**
 * Supplies the CefrLevelLanguageCombination preference stored under "cefr_level_placement_test"
 * through CefrLevelAdapter. Each get() asks the provider for the store again.
 */
public final class CefrPlacementFactory implements d_2<f_2<CefrLevelLanguageCombination>> {
  private final Provider<m> provider;

  public CefrPlacementFactory(Provider<m> provider) {
    this.provider = provider;
  }

  public static CefrPlacementFactory create(Provider<m> provider) {
    return new CefrPlacementFactory(provider);
  }

  public static f_2<CefrLevelLanguageCombination> provideCefrPlacementPref(
      m store) {
    return i_2.a(AppModule.cefrPlacementPref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<CefrLevelLanguageCombination> get() {
    return provideCefrPlacementPref(provider.get());
  }
}
