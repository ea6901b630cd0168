package com.cydelix.mobile.android.core.presentation.navigation2;

import app.alphabet.repository.LanguageCombinationRepository;
import b.d.a.a.f_2;

import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination;

import javax.inject.Provider;

/**
 * Supplies a PlacementTestCefrLevelBridge from an f_2<CefrLevelLanguageCombination> and the
 * LanguageCombinationRepository held in levelProvider.
 */
public final class CefrFilterFactory implements c.a.d_2<PlacementTestCefrLevelBridge> {
  private final Provider<f_2<CefrLevelLanguageCombination>> filterProvider;
  private final Provider<LanguageCombinationRepository> levelProvider;

  public CefrFilterFactory(Provider<f_2<CefrLevelLanguageCombination>> filterProvider,
      Provider<LanguageCombinationRepository> levelProvider) {
    this.filterProvider = filterProvider;
    this.levelProvider = levelProvider;
  }

  public static CefrFilterFactory create(Provider<f_2<CefrLevelLanguageCombination>> 
      filterProvider, Provider<LanguageCombinationRepository> levelProvider) {
    return new CefrFilterFactory(filterProvider, levelProvider);
  }

  /**
   * Each call returns a new bridge, and both providers are resolved again.
   */
  @Override
  public PlacementTestCefrLevelBridge get() {
    return new PlacementTestCefrLevelBridge(filterProvider.get(), levelProvider.get());
  }
}
