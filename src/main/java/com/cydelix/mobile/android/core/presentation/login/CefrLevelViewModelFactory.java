package com.cydelix.mobile.android.core.presentation.login;

import b.d.a.a.f_2;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination;

import javax.inject.Provider;

/**
 * Each get() creates a new DefaultCefrLevelResolver from the f_2 value current at that call.
 */
public final class CefrLevelViewModelFactory implements Factory<DefaultCefrLevelResolver> {
  private final Provider<f_2<CefrLevelLanguageCombination>> cefrLevelLanguageCombination;

  public CefrLevelViewModelFactory(
      Provider<f_2<CefrLevelLanguageCombination>> cefrLevelLanguageCombination) {
    this.cefrLevelLanguageCombination = cefrLevelLanguageCombination;
  }

  @Override
  public DefaultCefrLevelResolver get() {
    return new DefaultCefrLevelResolver(cefrLevelLanguageCombination.get());
  }

  public static CefrLevelViewModelFactory create(
      Provider<f_2<CefrLevelLanguageCombination>> cefrLevelLanguageCombination) {
    // No provider is resolved here, only in get().
    return new CefrLevelViewModelFactory(cefrLevelLanguageCombination);
  }
}
