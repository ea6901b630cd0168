/*
 * Dagger factory for DefaultCefrLevelResolver that holds only a provider of the CEFR level and
 * language combination preference and passes what it yields to the resolver's constructor.
 * create() wraps the constructor.
 */
package com.cydelix.mobile.android.core.presentation.login;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination;

import javax.inject.Provider;

/**
 * Each get() creates a new DefaultCefrLevelResolver from the Preference value current at that call.
 */
public final class CefrLevelViewModelFactory implements Factory<DefaultCefrLevelResolver> {
  private final Provider<Preference<CefrLevelLanguageCombination>> cefrLevelLanguageCombination;

  public CefrLevelViewModelFactory(
      Provider<Preference<CefrLevelLanguageCombination>> cefrLevelLanguageCombination) {
    this.cefrLevelLanguageCombination = cefrLevelLanguageCombination;
  }

  @Override
  public DefaultCefrLevelResolver get() {
    // The provider is asked again on every call, so two resolvers share one Preference only if the
    // provider's binding returns the same object.
    return new DefaultCefrLevelResolver(cefrLevelLanguageCombination.get());
  }

  public static CefrLevelViewModelFactory create(
      Provider<Preference<CefrLevelLanguageCombination>> cefrLevelLanguageCombination) {
    return new CefrLevelViewModelFactory(cefrLevelLanguageCombination);
  }
}
