/*
 * Dagger factory that creates a PlacementTestCefrLevelBridge on each get() call. It draws a stored
 * CEFR level preference and a language combination repository from two providers, and create()
 * mirrors the constructor.
 */
package com.cydelix.mobile.android.core.presentation.navigation2;

import app.alphabet.repository.LanguageCombinationRepository;
import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination;

import javax.inject.Provider;

/**
 * Supplies a PlacementTestCefrLevelBridge from an Preference<CefrLevelLanguageCombination> and the
 * LanguageCombinationRepository held in levelProvider.
 */
public final class CefrFilterFactory implements dagger.internal.Factory<PlacementTestCefrLevelBridge> {
  /**
   * Yields the Preference holding a CefrLevelLanguageCombination, which is the bridge's first
   * argument.
   */
  private final Provider<Preference<CefrLevelLanguageCombination>> filterProvider;
  private final Provider<LanguageCombinationRepository> levelProvider;

  public CefrFilterFactory(Provider<Preference<CefrLevelLanguageCombination>> filterProvider,
      Provider<LanguageCombinationRepository> levelProvider) {
    this.filterProvider = filterProvider;
    this.levelProvider = levelProvider;
  }

  public static CefrFilterFactory create(Provider<Preference<CefrLevelLanguageCombination>> 
      filterProvider, Provider<LanguageCombinationRepository> levelProvider) {
    return new CefrFilterFactory(filterProvider, levelProvider);
  }

  @Override
  public PlacementTestCefrLevelBridge get() {
    // The preference comes first and the repository second, matching the bridge constructor. Both
    // providers are queried anew on every call.
    return new PlacementTestCefrLevelBridge(filterProvider.get(), levelProvider.get());
  }
}
